package notifications.settings

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBinding

/**
 * Builds the typed binding of a view already inflated from fragment_notification_settings (the
 * notification settings screen's view-binding delegate calls it); another layout fails the cast.
 */
object SettingsBinder : (View) -> SettingsBinding {
    override fun invoke(view: View): SettingsBinding {
        return DataBindingUtil.bind<SettingsBinding>(view) as SettingsBinding
    }
}
