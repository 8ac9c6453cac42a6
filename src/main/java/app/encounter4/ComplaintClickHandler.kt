/*
 * One click listener whose action picks the effect: 1 proceeds to the next step, 0 and 3 finish
 * the activity, 2 clears edComplain, and any other value dismisses the dialog if one exists.
 */
package app.encounter4

import android.app.Activity
import android.view.View
import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment

class ComplaintClickHandler(fragment: ComplainFragment, action: Int) : View.OnClickListener {

  private val what: Int = action
  private val owner: ComplainFragment = fragment

  override fun onClick(v: View) {
    when (what) {
      1 -> this.owner.proceedToNext()
      0 -> this.owner.requireActivity().finish()
      2 -> this.owner.binding.edComplain.setText("")
      // Throws if context is null or is not an Activity.
      3 -> (this.owner.context as Activity).finish()
      else -> this.owner.dialog?.dismiss()
    }
  }
}
