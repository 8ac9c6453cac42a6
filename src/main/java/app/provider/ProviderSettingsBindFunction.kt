package app.provider

import androidx.databinding.DataBindingUtil

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ProviderFragmentSettingsBinding
import com.mdstelehealth.provider.R

/**
 * Builds the typed binding for a view already inflated from provider_fragment_settings; the cast
 * fails if the view came from another layout.
 */
object ProviderSettingsBindFunction : (View) -> ProviderFragmentSettingsBinding {
    override fun invoke(view: View): ProviderFragmentSettingsBinding {
        val i = ProviderFragmentSettingsBinding.defaultIndex
        val mapper = DataBindingUtil.a
        return ViewDataBinding.d(view, R.layout.provider_fragment_settings, null) as ProviderFragmentSettingsBinding;
    }
}
