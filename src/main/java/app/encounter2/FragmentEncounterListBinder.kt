package app.encounter2

import android.view.View
import app.databinding.BaseTabSearchBinding
import androidx.databinding.DataBindingUtil
import com.mdstelehealth.provider.R

/** Binds an inflated encounter list view to its generated binding. */
object FragmentEncounterListBinder : (View) -> BaseTabSearchBinding {
    override fun invoke(view: View): BaseTabSearchBinding {
        // The binding comes from the view that is already inflated, and the layout id here must
        // match the layout that view was inflated from.
        return DataBindingUtil.bind<BaseTabSearchBinding>(view)!!
    }
}
