package app.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The manual entry screen's source picker: the devices that can supply the current vital, by
 * title. Picking one makes it the reading's source (the screen's onRowSelected) and closes the sheet.
 */
class BleDevicesListDialog() : BottomSheetDialogFragment() {
    private var screen: AddVitalDetailActivity? = null
    private var devices: List<Device> = emptyList()

    constructor(screen: AddVitalDetailActivity, devices: List<Device>) : this() {
        this.screen = screen
        this.devices = devices
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(inflater.context)
        list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, devices.map { it.title ?: "" })
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            screen?.onRowSelected(position, devices[position])
            dismiss()
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system without its screen and devices: nothing to pick from.
        if (screen == null) dismiss()
    }
}
