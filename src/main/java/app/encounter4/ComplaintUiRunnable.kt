package app.encounter4

import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment

/**
 * Runs on the UI thread after the complaint screen's reasons were listed: kind 0 after the stored
 * reasons, 2 after the server's; each schedules the matching ReasonDataTask step, which records the
 * suggestion list's height once it is laid out.
 */
class ComplaintUiRunnable(private val fragment: ComplainFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.updateVisibility()
        ReasonDataTask(fragment, if (kind == 0) 0 else 2).run()
    }
}
