package app.callbacks2

import app.common.AppUtils
import app.home.TaskRunnable
import app.languages.InputDataItem
import app.logging.Logger2
import com.d2d.mobile.screens.login_screen.LoginActivity
import kotlin.jvm.internal.Ref

/**
 * Takes the language the login screen asked for: its locale code fills [languageCode] (an empty
 * code keeps the one held), a changed code is saved and applied to the screen, and the app labels
 * of that language are then loaded. [kind] only tells the call sites apart.
 */
class LanguageCodeHandler(
    val languageCode: Ref.ObjectRef<String>,
    val kind: Int,
    val activity: LoginActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val inputData = p1 as InputDataItem
        if (!inputData.localeCode.isNullOrEmpty()) {
            languageCode.element = inputData.localeCode.toString()
        }
        if (Logger2.getPreference("pref_language_updated", "") != languageCode.element) {
            Logger2.savePreference("pref_language_updated", languageCode.element)
            AppUtils.applyLocaleSafely(activity, languageCode.element)
        }
        if (!inputData.name.isNullOrEmpty()) {
            AppUtils.setLanguageCode(inputData.name.toString())
        }
        // Labels are requested only when a language code is known; once they are in, the sign-in
        // response is handled (TaskRunnable 17: "from_intent").
        activity.runOnUiThread(TaskRunnable(languageCode, 17, activity))
    }
}
