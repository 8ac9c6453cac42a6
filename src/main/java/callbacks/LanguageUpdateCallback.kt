package callbacks

import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment

/**
 * The labels of the language the provider picked in settings arrived (kind 1): they replace the shown labels,
 * the language id is kept as the user's, and the settings list is built again in the new language.
 */
class LanguageUpdateCallback(
    private val fragment: ProviderSettingsFragment,
    private val languageId: Int,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val response = result as ApplablesResponse
        AppUtils.setLabelsMap(response.input_data)
        Logger2.savePreference(languageId, "pref_language_id")
        if (kind == 1 && fragment.isAdded) {
            fragment.viewModel?.loadSettings()
        }
    }
}
