/*
 * Turns a request's callback value into fragment updates, choosing by callbackId. Ids 0 and 3 are
 * successes; id 1 and every id above 3 expect a Throwable and take the error path. Id 2 stores a
 * non-empty unit list on the fragment and posts TaskRunnable (22) to the UI thread. Both the
 * success and the error paths hide the progress dialog, and ids 0 and 1 also call observeUnits.
 */
package ui.unitmeasurement

import app.home.TaskRunnable
import app.logging.Logger2
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.d2d.mobile.screens.settings.unit_measurement.UnitMeasurementFragment

@Suppress("UNCHECKED_CAST")
class UnitMeasurementCallback(private val fragment: UnitMeasurementFragment, private val callbackId : Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 ->onSuccess()
            1 -> onError(p1 as Throwable)
            2 ->{
                // A null or empty list is ignored: items stays as it was and nothing is posted.
                if(!(p1 as List<UnitMeasurementItem>?).isNullOrEmpty()){
                    // The list must be an ArrayList, not just any List, or this cast throws.
                    fragment.items = p1 as ArrayList<UnitMeasurementItem>
                    // If the fragment has no activity, the update is stored but not posted.
                    fragment.activity?.let { it.runOnUiThread(TaskRunnable(fragment, 22, it)) }
                }
            }
            3 ->onSuccess()
            else -> onError(p1 as Throwable)
        }


    }
    private fun onSuccess(){
        when (callbackId) {
            0 ->{
                fragment.hideProgressDialog()
                fragment.observeUnits()
            }
            else -> {
                // Reached for id 3, which only hides the dialog and logs.
                fragment.hideProgressDialog()
                Logger2.log("updateMeasurementUnit: Success", false)
            }
        }

    }
    private fun onError(throwable: Throwable){
        when (callbackId) {
            1 -> {
                fragment.hideProgressDialog()
                fragment.observeUnits()
                Logger2.log("getPreferredUnitMeasurements error: $throwable", false)
            }

            else -> {
                // Every error id except 1 ends here without calling observeUnits again.
                fragment.hideProgressDialog()
                Logger2.log("updateMeasurementUnit error: $throwable", false)

            }
        }
    }
}
