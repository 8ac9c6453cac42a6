/*
 * Binds an already inflated view to FragmentTelraNoBinding, usable wherever a View-to-binding
 * function is expected.
 */
package app.telrano

import android.view.View
import com.d2d.mobile.databinding.FragmentTelraNoBinding

object TelraNoBinder : (View) -> FragmentTelraNoBinding {
    override fun invoke(view: View): FragmentTelraNoBinding {
        return FragmentTelraNoBinding.bind(view)
    }
}
