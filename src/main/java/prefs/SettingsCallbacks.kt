package prefs

import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment

/** Failures of the settings screen's requests (kind 0: the language's labels): logged, and the loading dialog goes. */
class SettingsCallbacks(private val fragment: ProviderSettingsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val error = result as Throwable
        Logger2.log("updateLanguage error: $error", false)
        AppUtils.logThrowable(error)
        if (kind == 0) {
            fragment.loadingDialog?.dismiss()
            fragment.loadingDialog = null
        }
    }
}
