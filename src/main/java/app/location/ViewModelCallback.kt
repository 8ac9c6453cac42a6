/*
 * Handles the stages of a location load for LocationsViewModel, with caseIndex choosing the stage.
 * Case 1 takes the API response and replaces the stored locations in the local database on the io
 * scheduler. Success of that write goes to case 0, which asks the view model to fetch again, and
 * failure goes to the default case. Case 3 pushes a list into the view model's adapter, while case
 * 2 and the default only log debug messages.
 */
package app.location

import app.home.locationDao
import app.appointment.FunctionConsumer
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.appointments.AppointmentLocation
import com.d2d.mobile.model.appointments.LocationItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import app.logging.Logger2
import io.reactivex.rxjava3.schedulers.Schedulers

class ViewModelCallback(val presenter: LocationsViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(caseIndex) {
            0 -> {
                val model = it as ArrayList<LocationItem>
                // Once the database write succeeds, the view model is asked to fetch its locations
                // again.
                presenter.fetchLocations()
            }

            1 -> {
                val model = it as AppointmentLocation
                // A response flagged as an error is dropped silently: the database is left
                // unchanged and no refresh happens.
                if (!model.error) {
                    // The response's location must be an ArrayList of LocationItem, or this cast
                    // throws.
                    val list = model.location as ArrayList<LocationItem>
                    // Processes the received list, then refreshes the locations on success
                    Observable.fromCallable { AppDatabase.getInstance().locationDao().run { deleteAll(); insertAll(list) }; list }.subscribeOn(Schedulers.io()).subscribe(
                        FunctionConsumer(ViewModelCallback(presenter, 0), 14),
                        FunctionConsumer(ViewModelCallback(presenter, 4), 15)
                    )
                }
            }
            2 -> {
                it as Disposable
                Logger2.showDebugMessage("onRetrievePostListStart", false)
            }

            3 -> {
                val list = it as List<LocationItem>
                // Any exception while setting the adapter's items or notifying it is swallowed
                // here without being logged.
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
