package app.profile

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFormBinding as FragmentProfileBinding

/**
 * Binds the profile fragment's view to its binding.
 */
internal object FragmentProfileBinder
    : Function1<View, FragmentProfileBinding> {
    override fun invoke(view: View): FragmentProfileBinding {
        // Exists so the binding can be created through a function reference.
        return DataBindingUtil.bind<FragmentProfileBinding>(view)!!
    }
}
