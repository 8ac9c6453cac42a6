package ze

import androidx.recyclerview.widget.DiffUtil
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse

/**
 * The changes between the encounter templates shown and a search's result: the same template
 * (by id) is the same row; its contents are unchanged when the template is equal.
 */
class TemplateDiffCallback(private val oldList: List<*>, private val newList: List<*>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition] as EncounterTemplateResponse.InputData).id ==
            (newList[newItemPosition] as EncounterTemplateResponse.InputData).id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
