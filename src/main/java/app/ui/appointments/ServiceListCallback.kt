/*
 * Reacts to service-list load events for AppointmentsViewModel, where the id given at construction
 * picks the event: 0 a start, 1 a loaded list, and any other id an error. Only branch 1 touches
 * the adapter.
 */
package app.ui.appointments

import app.logging.Logger2
import com.d2d.mobile.model.appointments.ServiceItem

class ServiceListCallback(private val viewModel: AppointmentsViewModel, private val id: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                Logger2.showDebugMessage("onRetrievePostListStart", false)
            }
            1 -> {
                // The cast sits outside runCatching, so a value that is not a List throws to the
                // caller instead of being logged.
                val currentList = p1 as List<ServiceItem>
                // The whole list is replaced and redrawn; any failure from the adapter is
                // logged.
                runCatching {
                    viewModel.adapter.items = currentList
                    viewModel.adapter.notifyDataSetChanged()
                }.onFailure { e ->
                    Logger2.showDebugMessage("onRetrievePostListApplyError: $e", false)
                }
            }
            else -> {
                Logger2.showDebugMessage("onRetrievePostListError", false)
            }
        }
    }
}
