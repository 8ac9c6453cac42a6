/*
 * Shows the alert history heading and list only when a reading response reports no error and
 * carries at least one reading; otherwise it hides both.
 */
package app.melvotra

import android.view.View
import com.d2d.mobile.model.alert.AlertHistoryReadingResponse
import kotlin.jvm.functions.Function1

internal class AlertHistoryVisibilityHandler(private val fragmentRef: AddMelvoTraFragment) : Function1<AlertHistoryReadingResponse, Unit> {
    override fun invoke(response: AlertHistoryReadingResponse) {
        // An empty readings list counts like an error, so both views collapse with GONE instead of
        // showing an empty section.
        if (!response.error && response.inputData.readings.isNotEmpty()) {
            fragmentRef.headingView?.visibility = View.VISIBLE
            fragmentRef.historyRecyclerView?.visibility = View.VISIBLE
        } else {
            fragmentRef.headingView?.visibility = View.GONE
            fragmentRef.historyRecyclerView?.visibility = View.GONE
        }
    }
}
