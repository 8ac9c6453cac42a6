package app.signup.callbacks

import com.d2d.mobile.screens.signup.SignupActivity

/**
 * Result steps of the customer sign-up screen's requests; kind 3 takes the loaded languages
 * (InputDataItem rows) that the language sheet then lists.
 */
class SignupActivityCallback(private val activity: SignupActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            3 -> {
                activity.languageItems = ArrayList(result as List<*>)
                activity.selectedItems = activity.languageItems
            }
            else -> throw IllegalArgumentException("No sign-up step of kind $kind")
        }
    }
}
