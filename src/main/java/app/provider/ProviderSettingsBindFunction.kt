/*
 * Binds a view with DataBindingUtil and casts the result to ProviderFragmentSettingsBinding, so a
 * view lacking that binding fails at the cast instead of returning null.
 */
package app.provider

import androidx.databinding.DataBindingUtil

import android.view.View
import app.databinding.ProviderFragmentSettingsBinding

object ProviderSettingsBindFunction : (View) -> ProviderFragmentSettingsBinding {
    override fun invoke(view: View): ProviderFragmentSettingsBinding {
        return DataBindingUtil.bind<ProviderFragmentSettingsBinding>(view) as ProviderFragmentSettingsBinding
    }
}
