/*
 * Hands a delivered alerts list to the fragment on the UI thread; if the fragment has no activity,
 * nothing is posted.
 */
package app.melvotra

import android.app.Activity
import app.home.TaskRunnable
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment
import kotlin.jvm.functions.Function1

/** Posts alert list onto UI thread (TaskRunnable id 6). */
internal class AlertsListPoster(private val fragment: AlertsFragment) : Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        val activity: Activity? = fragment.activity
        activity?.runOnUiThread(TaskRunnable(fragment, 6, items))
    }
}
