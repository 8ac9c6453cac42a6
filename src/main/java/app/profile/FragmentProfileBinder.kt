package app.profile

import android.view.View
import com.d2d.mobile.databinding.FragmentProfileBinding

/**
 * Binds the profile fragment's view to its binding.
 */
internal object FragmentProfileBinder
    : Function1<View, FragmentProfileBinding> {
    override fun invoke(view: View): FragmentProfileBinding {
        // Exists so the binding can be created through a function reference.
        return FragmentProfileBinding.bind(view)
    }
}
