/*
 * Forwards a template row click to the adapter's presenter as onAction code 1 for action 0, or 2
 * for any other action, with the InputData held in firstText's tag. Nothing happens when presenter
 * is null, and a tag of another type throws ClassCastException.
 */
package app.encounter

import android.view.View
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse
import app.databinding.TwoTextBinding

class TemplateItemClickListener(
    val owner: EncounterTemplateAdapter,
    val binding: TwoTextBinding,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                owner.presenter?.onAction(
                    1,
                    binding.firstText.tag as EncounterTemplateResponse.InputData
                )
            }

            else -> {
                owner.presenter?.onAction(
                    2,
                    binding.firstText.tag as EncounterTemplateResponse.InputData
                )
            }
        }
    }
}
