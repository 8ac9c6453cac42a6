/*
 * Does the same update as ReasonListUpdater for the suggestion list, logs failures under its own
 * message, and posts ComplaintUiRunnable variant 2 instead.
 */
package app.encounter4

import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment
import app.logging.Logger2

class SuggestionListUpdater(owner: ComplainFragment) : (List<Any?>?) -> Unit {
  private val owner: ComplainFragment = owner

  override fun invoke(p1: List<Any?>?) {
    try {
      val adapter = this.owner.viewModel.adapter
      adapter.items = p1!!
      adapter.notifyDataSetChanged()
      this.owner.viewModel.itemList.clear()
      this.owner.viewModel.itemList.addAll(p1)
      this.owner.updateVisibility()
    } catch (exception: java.lang.Exception) {
      Logger2.logError("getSuggestionsList error: ", exception, false)
    }

    // Runs whether or not the update above succeeded; a detached fragment, whose activity is null,
    // skips it.
    val activity = this.owner.activity ?: return
    activity.runOnUiThread(ComplaintUiRunnable(this.owner, 2))
  }
}
