/*
 * Function object that binds an already inflated root view to FragmentHealthProgressDetailBinding,
 * so it can be passed wherever a (View) -> binding factory is expected.
 */
package app.vitals

import android.view.View
import com.d2d.mobile.databinding.FragmentHealthProgressDetailBinding

internal object ProgressDetailBindFunction : (View) -> FragmentHealthProgressDetailBinding {
    override fun invoke(root: View): FragmentHealthProgressDetailBinding =
        FragmentHealthProgressDetailBinding.bind(root)
}
