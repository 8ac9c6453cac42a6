/*
 * Builds the chats screen's binding from an already inflated root by looking up each required
 * child by id. The first id that is not found stops the build with an exception naming that id's
 * resource. The root itself is cast to LinearLayoutCompat, so a root of any other class fails with
 * ClassCastException.
 */
package app.callbacks2

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mdstelehealth.provider.R.id as ViewIds
import com.d2d.mobile.databinding.FragmentChatsBinding
import androidx.viewbinding.ViewBindings

/**
 * As a (View) -> FragmentChatsBinding function object, it can be passed wherever a binder function
 * is expected.
 */
object ChatsBinderFactory : (View) -> FragmentChatsBinding {
    override fun invoke(view: View): FragmentChatsBinding {
        // The lookups run in this order, so when several ids are absent only the first one is
        // reported.
        val constraintChat = view.findView<ConstraintLayout>(ViewIds.constraintChat) ?: return bindingError(view, ViewIds.constraintChat)
        val moreContainer = view.findView<FrameLayout>(ViewIds.moreContainer) ?: return bindingError(view, ViewIds.moreContainer)
        val separatorView = view.findView<View>(ViewIds.separatorView) ?: return bindingError(view, ViewIds.separatorView)
        val tabChats = view.findView<TabLayout>(ViewIds.tabChats) ?: return bindingError(view, ViewIds.tabChats)
        val tvErrorMsgEverything = view.findView<AppCompatTextView>(ViewIds.tvErrorMsgEverything) ?: return bindingError(view, ViewIds.tvErrorMsgEverything)
        val viewPager = view.findView<ViewPager>(ViewIds.viewPager) ?: return bindingError(view, ViewIds.viewPager)
        return FragmentChatsBinding(
            view as LinearLayoutCompat,
            constraintChat,
            moreContainer,
            separatorView,
            tabChats,
            tvErrorMsgEverything,
            viewPager,
        )
    }
}

/**
 * Returns null when no descendant has the id. The cast to T is not checked here because T is
 * erased.
 */
private fun <T : View> View.findView(resId: Int): T? = ViewBindings.findChildViewById<View>(this, resId) as T?

// Reports a view that the layout is missing but the binding requires.
private fun bindingError(view: View, resId: Int): Nothing {
    // getResourceName gives the id's "package:type/entry" name for the message instead of a bare
    // number, and it throws its own exception if the id is not a valid resource.
    val resourceName = view.resources.getResourceName(resId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
