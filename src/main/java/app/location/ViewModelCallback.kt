package app.location

import app.appointment.FunctionConsumer
import callbacks.ListCallable
import com.d2d.mobile.model.appointments.AppointmentLocation
import com.d2d.mobile.model.appointments.LocationItem
import disposables.Subscription
import handlers.ErrorHandlers
import app.logging.Logger2
import streams.CallableStream

/**
 * Dispatches on caseIndex: 0 reloads locations, 1 handles a location response, 2 logs the start, 3
 * fills the adapter, and any other value logs an error.
 */
class ViewModelCallback(val presenter: LocationsViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(caseIndex) {
            0 -> {
                val model = it as ArrayList<LocationItem>
                presenter.fetchLocations()
            }

            1 -> {
                val model = it as AppointmentLocation
                // A response flagged as an error is dropped and the adapter is left unchanged.
                if (!model.error) {
                    val list = model.location as ArrayList<LocationItem>
                    // Processes the received list, then refreshes the locations on success
                    CallableStream(1, ListCallable(list, 1)).subscribe(
                        FunctionConsumer(ViewModelCallback(presenter, 0), 14),
                        FunctionConsumer(ErrorHandlers.saveError, 15)
                    )
                }
            }
            2 -> {
                it as Subscription
                Logger2.showDebugMessage("onRetrievePostListStart", false)
            }

            3 -> {
                val list = it as List<LocationItem>
                // runCatching swallows any exception from the adapter update.
                runCatching {
                    val adapter = presenter.adapter
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                it as Throwable
                Logger2.showDebugMessage("onRetrievePostListError", false)
            }
        }
    }
}
