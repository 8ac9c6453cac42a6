package app.consent

import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.consent.AgreeConsentFormResponse
import com.d2d.mobile.model.consent.InputData

/**
 * Callback handler for consent agreement actions; [mode] selects the handled result.
 *
 * @property viewModel Target [EncounterViewModel] updated with submission state.
 */
class AgreeConsentCallback(
    private val viewModel: EncounterViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Mode 1 expects a Throwable and anything else a list; a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(callbackObject: Any?) {
        when (mode) {
            0 -> invoke(callbackObject as List<*>?)
            1 -> {
                // The failure is posted to errorLiveData as a response marked true with the error
                // message, so observers see it in the same place as a normal result.
                val error = callbackObject as Throwable
                viewModel.errorLiveData.postValue(
                    AgreeConsentFormResponse(
                        InputData(errorMessage = error.localizedMessage),
                        true
                    )
                )
                AppUtils.logThrowable(error)
                Logger2.logError(
                    "ConsentFormViewModel",
                    "agreeConsent error: $error"
                )
            }
            else -> invoke(callbackObject as List<*>?)
        }
    }

    /**
     * Mode 0 posts the agree result; every other mode posts the whole list, which may be null, as
     * consent forms.
     */
    fun invoke(list: List<*>?) {
        when (mode) {
            0 -> {
                // The first row holds the agree response as its first column
                if (!list.isNullOrEmpty()) {
                    // Assumes each row is an Array whose first element is the response; other
                    // shapes throw ClassCastException.
                    viewModel.errorLiveData.postValue(
                        (list[0] as Array<*>)[0] as AgreeConsentFormResponse
                    )
                }
            }
            else -> viewModel.consentForms.postValue(list)
        }
    }
}
