/*
 * Backs a RecyclerView of selected foods. Each row shows a food's name, calories with unit,
 * serving count and serving name, and an image taken from a stored path or from the SDK's icon for
 * the food's id. The list is held by reference in arrayList and changed through setItems, addItem
 * and removeItem, each of which refreshes the whole list with notifyDataSetChanged. Clicks are
 * delegated: the delete icon and the row area get DeleteClickListener, and the image gets a
 * ClickDispatcher carrying the food.
 */
package food.ui

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.background.ClickDispatcher
import app.databinding.FoodSelectedRowBinding
import app.logging.Logger2
import app.recycler.RowSelectionListener
import com.bumptech.glide.Glide
import com.d2d.mobile.model.food_diary.SelectedFood
import com.mdstelehealth.provider.R
import food.EntityTypeParser
import food.JalbevanIdType
import java.util.ArrayList

class SelectedFoodAdapter : RecyclerView.Adapter<MealRowViewHolder>() {
    /**
     * Null until setItems or addItem runs. getItemCount reports 0 for a null or empty list, so the
     * !! in onBindViewHolder is reached only when a list is present.
     */
    var arrayList: ArrayList<SelectedFood>? = null
    var context: Context? = null
    @JvmField var listener: RowSelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealRowViewHolder {
        val binding = Logger2.inflateBinding(parent, "parent", R.layout.food_selected_row, parent, false,
            "inflate(\n               \u2026rent, false\n            )") as FoodSelectedRowBinding
        // Captured here for the Glide calls in onBindViewHolder, which dereference it with !!, so
        // binding relies on a view holder having been created first.
        context = parent.context
        return MealRowViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MealRowViewHolder, position: Int) {
        val jalbevan = arrayList!![position]
        // Tagging the delete icon with the row's food lets code that holds only the view find the
        // item behind it.
        holder.binding.imgDelete.tag = jalbevan
        holder.binding.txtData.text = jalbevan.jalbevanName
        holder.binding.txtCal.text = "${jalbevan.totalCalories} ${jalbevan.caloriesUnit}"
        holder.binding.txtServingSize.text =
            "${jalbevan.selectedNumberOfServing} ${jalbevan.selectedServingName}"
        holder.binding.imgCard.visibility = View.VISIBLE
        val isBlank = jalbevan.path.isNullOrEmpty()
        // A stored image path is loaded from destination plus path; otherwise the icon comes from
        // the jalbevan id.
        if (!isBlank) {
            Glide.with(context!!)
                .load(jalbevan.destination + "/" + jalbevan.path)
                .placeholder(R.drawable.default_user)
                .error(R.drawable.default_user).into(holder.binding.img)
        } else {
            // A missing jalbevan id or an unresolved id type throws inside this block, so the row
            // falls back to the layout's food image and the error is logged.
            try {
                val jalbevanID = jalbevan.jalbevanID!!
                val entityType = jalbevan.entityType
                // Without a stored entity type, the type comes from the SDK's attributes for the id
                val idType: JalbevanIdType? = if (!entityType.isNullOrEmpty()) {
                    EntityTypeParser.parseEntityType(entityType)
                } else {
                    // This cast requires jalbevanID to be a String. A null attributes result makes
                    // idType null, so idType!! below throws into the catch.
                    JalbevanSDK.getInstance().lookupJalbevanAttributesFor(jalbevan.jalbevanID as String)?.entityType
                }
                JalbevanIconLoader.loadIcon(
                    holder.binding.img,
                    jalbevanID,
                    idType!!
                )
            } catch (e: Exception) {
                // Clearing any pending Glide request stops a recycled row from later receiving an
                // image that was requested for an earlier item.
                Glide.with(context!!).clear(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.dummy_food)
                Logger2.logError("loadJalbevanIcon error: ", e, false)
            }
        }
        // The delete icon is hidden on every bind, so a recycled row never keeps an icon made
        // visible for an earlier item. The icon and the row area get DeleteClickListener with
        // cases 0 and 1.
        holder.binding.imgDelete.visibility = View.GONE
        holder.binding.imgDelete.setOnClickListener(DeleteClickListener(this, holder.binding, 0))

        val discardListener = DeleteClickListener(this, holder.binding, 1)
        holder.binding.relativeData.setOnClickListener(discardListener)
        // The transition name ties the image to a shared-element transition keyed by the jalbevan
        // id.
        ViewCompat.setTransitionName(holder.binding.img, jalbevan.jalbevanID)
        holder.binding.img.setOnClickListener(ClickDispatcher(jalbevan, 24, this))
    }

    override fun getItemCount(): Int {
        return if (arrayList == null || arrayList!!.isEmpty()) 0 else arrayList!!.size
    }

    fun removeItem(jalbevan: SelectedFood) {
        if (arrayList != null)
            // remove uses SelectedFood equality and drops only the first match. The list is
            // refreshed even when nothing was removed or the list is null.
            arrayList!!.remove(jalbevan)
        notifyDataSetChanged()
    }

    fun addItem(jalbevan: SelectedFood) {
        if (arrayList == null)
            // The list is created on first add, so adding works before setItems has run.
            arrayList = ArrayList()
        arrayList!!.add(jalbevan)
        notifyDataSetChanged()
    }

    fun setItems(arrayList: List<SelectedFood>) {
        // The passed list is cast to ArrayList and kept by reference. Any other List type throws
        // ClassCastException, and later changes the caller makes to the list show up once the
        // adapter is notified.
        this.arrayList = arrayList as ArrayList<SelectedFood>
        notifyDataSetChanged()
    }
}
