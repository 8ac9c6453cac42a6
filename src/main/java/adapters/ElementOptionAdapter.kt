/*
 * Shows a custom-form element's options as checkable rows and changes the checked flags in place
 * inside optionList, so the caller's list holds the selection. After each tap every row is redrawn
 * and the listener is called.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.model.QuestionType
import app.recycler.RowActionListener
import com.d2d.mobile.model.custom_form.CustomFormResponse
import com.mdstelehealth.provider.R

/**
 * Lists a custom-form element's options with their checked state. A multi-select element toggles
 * the tapped option; any other element keeps exactly the tapped option checked. Every tap is then
 * reported to [listener] with the option.
 */
class ElementOptionAdapter(
    val elementTypeName: String,
    val optionList: ArrayList<CustomFormResponse.InputData.ElementOption>,
) : RecyclerView.Adapter<ElementOptionAdapter.OptionViewHolder>() {
    var listener: RowActionListener? = null

    class OptionViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        /**
         * The !! throws if the inflated row has no tvElementOption view.
         */
        val option: CheckedTextView = row.findViewById<CheckedTextView>(R.id.tvElementOption)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.signin_element_option_row, parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = optionList[position]
        holder.option.text = option.value
        holder.option.isChecked = option.isChecked
        holder.itemView.setOnClickListener {
            // The position is read at tap time because rows may have moved since binding;
            // NO_POSITION, as during a removal, drops the tap.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            if (elementTypeName == QuestionType.DROPDOWN_MULTI_SELECT.type) {
                optionList[at].isChecked = !optionList[at].isChecked
            } else {
                // Single choice: with three options and a tap on index 2, the flags become false,
                // false, true.
                optionList.forEachIndexed { i, item -> item.isChecked = i == at }
            }
            // Every row is rebound, since a tap can uncheck rows other than the tapped one.
            notifyDataSetChanged()
            listener?.onRowAction(at, optionList[at])
        }
    }

    override fun getItemCount(): Int = optionList.size
}
