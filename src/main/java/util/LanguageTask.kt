package util

import app.common.AppFlags
import app.common.AppUtils

/**
 * Applies a language picked before sign-in (kind 1, the one-time-code screen): its code becomes the app's
 * language code, so labels and requests use it from now on.
 */
class LanguageTask(private val languageCode: String, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            AppFlags.languageCode = languageCode
        }
        AppUtils.setLanguageCode(languageCode)
    }
}
