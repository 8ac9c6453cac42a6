/*
 * Shows unit measurement groups as rows, each with a header label and a nested vertical list of
 * that group's child units. The nested list is built with UnitMeasurementAdapter and is given this
 * adapter's selection listener. Rows are read from items, which starts as the constructor's list
 * and can be replaced from outside. onCreateViewHolder inflates the header row and wraps its two
 * required child views, and it throws if either view is missing.
 */
package ui.unitmeasurement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.recycler.UnitMeasurementSelectListener
import androidx.viewbinding.ViewBindings
import app.databinding.BindingWrapper
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.mdstelehealth.provider.R

class UnitMeasurementAdapter2(private val mContext: Context,
                              private var dataList: ArrayList<UnitMeasurementItem>,
                              private val callback: UnitMeasurementSelectListener
    )
    : RecyclerView.Adapter<RowViewHolder>() {
    /**
     * The rows shown: the list the adapter was made with, until UnitMeasurementRunnable (mode 1)
     * hands the fragment's current list back before notifyDataSetChanged.
     */
    @JvmField
    var items: ArrayList<*> = dataList

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // items is untyped, so every element must be a UnitMeasurementItem or binding throws.
        val measurementChild = items[position] as UnitMeasurementItem
        val binding = holder.binding
        // A non-empty vitalName is shown through AppUtils.getLabel; a null or empty one hides the
        // label so no stale text from a recycled row remains.
        measurementChild.vitalName.let {
            if (!it.isNullOrEmpty()) {
                (binding.label as AppCompatTextView).visibility = View.VISIBLE
                (binding.label as AppCompatTextView).text = AppUtils.getLabel(mContext, it)
            } else {
                (binding.label as AppCompatTextView).visibility = View.GONE
            }
        }
        measurementChild.childUnitList.let {
            if (!it.isNullOrEmpty()) {
                (binding.view as RecyclerView).visibility = View.VISIBLE

                // A fresh child adapter is made on every bind, so the nested list always reflects
                // the current item's children.
                val collectionAdapter = UnitMeasurementAdapter(mContext,
                    measurementChild.childUnitList as ArrayList<UnitMeasurementItem>, callback)
                val recyclerItem = binding.view as RecyclerView
                recyclerItem.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                // Nested scrolling is off so the child list moves with the outer list instead of
                // scrolling on its own.
                recyclerItem.isNestedScrollingEnabled = false
                recyclerItem.adapter = collectionAdapter
            }else{
                (binding.view as RecyclerView).visibility = View.GONE
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_unit_measurement_header, parent, false)
        // id holds the view being looked up, so the exception names the first view that is
        // missing. For example, if recyclerChild is found but tvHeader is not, the message names
        // tvHeader.
        var id = R.id.recyclerChild
        val recyclerChild = ViewBindings.findChildViewById<View>(view, R.id.recyclerChild) as RecyclerView?
        if (recyclerChild != null) {
            id = R.id.tvHeader
            val tvHeader = ViewBindings.findChildViewById<View>(view, R.id.tvHeader) as AppCompatTextView?
            if (tvHeader != null) {
                return RowViewHolder(
                    BindingWrapper(view as LinearLayoutCompat, recyclerChild, tvHeader, 2)
                )
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
