package app.callbacks2

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabListBinding
import com.d2d.mobile.screens.progress.ProgressFragment
import com.mdstelehealth.provider.R

/**
 * The progress screen's list of vitals (its adapter holds the progress rows), read through the
 * binding of the fragment's view; null before the view is created.
 */
internal val ProgressFragment.progressHelper: RecyclerView?
    get() = view?.let { DataBindingUtil.getBinding<FabListBinding>(it) }?.recyclerView

/** The progress screen's loading indicator (id loaderView). */
internal val FabListBinding.loaderView: View
    get() = root.findViewById<View>(R.id.loaderView)!!

/** The text shown while no health progress is set (tvAddFitnessVitals). */
internal val FabListBinding.emptyView: TextView
    get() = titleText
