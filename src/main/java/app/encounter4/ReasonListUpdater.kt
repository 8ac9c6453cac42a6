/*
 * Replaces the adapter's items and the view model's itemList with the reason list and refreshes
 * the adapter and visibility. It then posts ComplaintUiRunnable variant 0 to the UI thread if the
 * fragment has an activity.
 */
package app.encounter4

import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment
import app.logging.Logger2

class ReasonListUpdater(fragment: ComplainFragment) : (List<Any?>?) -> Unit {
  private val owner: ComplainFragment = fragment

  override fun invoke(p1: List<Any?>?) {
    try {
      val adapter = this.owner.viewModel.adapter
      // A null list throws here and is logged, leaving adapter and itemList as they were; the
      // runnable is still posted.
      adapter.items = p1!!
      adapter.notifyDataSetChanged()
      this.owner.viewModel.itemList.clear()
      this.owner.viewModel.itemList.addAll(p1)
      this.owner.updateVisibility()
    } catch (exception: java.lang.Exception) {
      Logger2.logError("getReasonForVisitData error: ", exception, false)
    }

    val activity = this.owner.activity ?: return
    activity.runOnUiThread(ComplaintUiRunnable(this.owner, 0))
  }
}
