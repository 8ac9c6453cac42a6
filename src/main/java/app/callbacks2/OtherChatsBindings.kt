package app.callbacks2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.NoDataBinding
import app.databinding.PatientListBinding3

/** The other-chats list binding under the name the fragment's callbacks read it by (the fragment keeps it as binding24). */
internal val OtherChatsFragment.binding: PatientListBinding3?
    get() = binding24

/** The list's empty-state layout: the included no-data binding. */
internal val PatientListBinding3.emptyLayout: NoDataBinding
    get() = noData

/** A binding's root view (the shrunk field name `e` of ViewDataBinding's root). */
internal val ViewDataBinding.e: View
    get() = root
