package app.encounter2

import android.view.View
import app.databinding.FragmentEncounterListBinding
import androidx.databinding.DataBindingUtil
import com.mdstelehealth.provider.R

/** Binds an inflated encounter list view to its generated binding. */
object FragmentEncounterListBinder : (View) -> FragmentEncounterListBinding {
    override fun invoke(view: View): FragmentEncounterListBinding {
        // The binding comes from the view that is already inflated, and the layout id here must
        // match the layout that view was inflated from.
        return DataBindingUtil.bind<FragmentEncounterListBinding>(view)!!
    }
}
