/*
 * Receives activity results for BookStepOneFragment and copies the picked value into the fragment
 * and its view model, with the kind given at construction choosing the branch. Kind 0 reads a
 * serialized provider and sets the fragment's field, the provider label and the view model's
 * selectedProvider. Any other kind reads a timezone string into the view model's
 * selectedTimeSlotId.
 */
package app.appointment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.d2d.mobile.model.appointments.provider.ProvidersItem

/** Handles the provider picker result (kind 0) and the timezone picker result (other kinds). */
class ActivityResultHandler(val fragment: BookStepOneFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {

    fun handleResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // -1 is Activity.RESULT_OK, so a cancelled or other result code leaves everything
                // unchanged.
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        try {
                            val extras = data.extras
                            val hasProvider = extras != null && extras.containsKey("intent_provider")
                            if (hasProvider) {
                                val serializable = data.extras?.getSerializable("intent_provider")
                                // A payload that is not a ProvidersItem makes this cast throw, and
                                // the catch below prints it, so the label and view model are left
                                // untouched.
                                fragment.selectedProvider = serializable as ProvidersItem
                                fragment.binding.tvServiceProvider.text = fragment.selectedProvider?.fullName
                                fragment.viewModel?.selectedProvider?.value = fragment.selectedProvider
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null && data.hasExtra("timezone")) {
                        val timezone = data.getStringExtra("timezone")
                        if (timezone != null) {
                            fragment.viewModel?.selectedTimeSlotId?.value = timezone
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches delegate to handleResult, which itself switches on kind.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> handleResult(result)
            else -> handleResult(result)
        }
    }
}
