/*
 * Builds a FragmentComplaintBinding from an inflated root view by passing the root and each
 * required view ID to cm.o_2.j and casting the result to the expected widget type. A null result
 * stops the build with a NullPointerException that names the resource. Lookups run in a fixed
 * order, so the first missing ID is the one reported. The views are then passed by position to the
 * binding's constructor, so their order must match its parameters.
 */
package app.encounter4

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.d2d.mobile.customui.ProgressCircula
import com.mdstelehealth.provider.R
import databinding.FragmentComplaintBinding

object ComplaintBindingFactory : Function1<View, FragmentComplaintBinding> {
  override fun invoke(root: View): FragmentComplaintBinding {
    // A non-null result of the wrong type fails the cast with ClassCastException rather than the
    // NullPointerException below.
    val v1 = cm.o_2.j(root, R.id.btnClose) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.btnClose
        )
      }")
    val v2 = cm.o_2.j(root, R.id.btnDone) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.btnDone
        )
      }")
    val v3 = cm.o_2.j(root, R.id.btnNext) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.btnNext
        )
      }")
    val v4 = cm.o_2.j(root, R.id.btnSkip) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.btnSkip
        )
      }")
    val v5 = cm.o_2.j(root, R.id.chbAddNew) as CheckBox?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.chbAddNew
        )
      }")
    val v6 = cm.o_2.j(root, R.id.edComplain) as EditText?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.edComplain
        )
      }")
    val v7 = cm.o_2.j(root, R.id.ivAdd) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.ivAdd
        )
      }")
    val v8 = cm.o_2.j(root, R.id.ivCloseSearch) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.ivCloseSearch
        )
      }")
    val v9 = cm.o_2.j(root, R.id.linearProviderBottom) as LinearLayout?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.linearProviderBottom
        )
      }")
    // llNextClose is required, but its result is neither kept nor passed to the binding.
    cm.o_2.j(root, R.id.llNextClose) as LinearLayout?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.llNextClose
        )
      }")
    // progress is likewise checked only for presence; the binding receives progressProvider but
    // not this view.
    cm.o_2.j(root, R.id.progress) as ProgressCircula?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.progress
        )
      }")
    val vb = cm.o_2.j(root, R.id.progressProvider) as ProgressCircula?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.progressProvider
        )
      }")
    val vc = cm.o_2.j(root, R.id.relativeBottom) as RelativeLayout?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.relativeBottom
        )
      }")
    val vd = cm.o_2.j(root, R.id.rvSuggestions) as RecyclerView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.rvSuggestions
        )
      }")
    val ve = cm.o_2.j(root, R.id.tvBack) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.tvBack
        )
      }")
    val vf = cm.o_2.j(root, R.id.tvReasonTitle) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.tvReasonTitle
        )
      }")
    val v = cm.o_2.j(root, R.id.tvSuggestionTitle) as TextView?
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.tvSuggestionTitle
        )
      }")
    // viewline is not cast, so any View type is accepted.
    val vg = cm.o_2.j(root, R.id.viewline)
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
          R.id.viewline
        )
      }")
    // The root must be a LinearLayout or this cast throws; the binding gets the root plus sixteen
    // views, with v9 followed directly by vb.
    return FragmentComplaintBinding(
      root as LinearLayout, v1, v2, v3, v4, v5, v6, v7, v8, v9,
      vb, vc, vd, ve, vf, v, vg
    )
  }
}
