/*
 * Wraps the generated FragmentSupportBinding.bind call as a (View) -> FragmentSupportBinding
 * function object.
 */
package app.support

import android.view.View
import com.d2d.mobile.databinding.FragmentSupportBinding

object FragmentSupportBinder : (View) -> FragmentSupportBinding {
    override fun invoke(view: View): FragmentSupportBinding {
        return FragmentSupportBinding.bind(view)
    }
}
