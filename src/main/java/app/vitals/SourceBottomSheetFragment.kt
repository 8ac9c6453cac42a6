/*
 * Shows a bottom sheet that lists devices and opens AddBluetoothDetailActivity for the row the
 * user taps. The list comes from the secondary constructor and goes to a DeviceListAdapter in
 * onCreateView, while a tap reads its details from the listener activity's own device list at the
 * same position. The peek height is reset to the sheet's full height when the dialog is shown and
 * on layout callbacks, so the sheet opens expanded.
 */
package app.vitals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerHeaderBinding
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mdstelehealth.provider.R
import listeners.FragmentButtonClickListener
import app.recycler.RecyclerItemTouchListener
import app.recycler.RowActionListener

class SourceBottomSheetFragment() : BottomSheetDialogFragment(), View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    var binding: RecyclerHeaderBinding? = null
    var fragmentButtonClickListener: FragmentButtonClickListener? = null
    /**
     * Shown as given; empty when the sheet is built with the no-argument constructor.
     */
    var appDevices: List<Device> = emptyList()
    val adapter: DeviceListAdapter = DeviceListAdapter()

    /**
     * The row handler below acts only when the listener is an AddVitalDetailActivity, which this
     * parameter type always is. Recreated by the system through the no-argument constructor, the
     * sheet has no listener and no devices, so it lists nothing.
     */
    constructor(fragmentButtonClickListener: AddVitalDetailActivity, appDevices: List<Device>) : this() {
        this.fragmentButtonClickListener = fragmentButtonClickListener
        this.appDevices = appDevices
    }

    // Sets the peek height to the full sheet height so the sheet opens expanded.
    fun updateSheetHeight() {
        val dialog = dialog as BottomSheetDialog
        val view = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Must run once the dialog holds design_bottom_sheet; if that view is missing, the cast of
        // its parent throws.
        val coordinatorLayout = view?.parent as CoordinatorLayout
        val sheetBehavior = BottomSheetBehavior.from(view!!)
        sheetBehavior.peekHeight = view.height
        coordinatorLayout.parent.requestLayout()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_source_bottomsheet, container, false)
        binding?.recyclerView?.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
        // The devices are set after the adapter is attached, and notifyDataSetChanged redraws the
        // list with them.
        adapter.devices = appDevices
        adapter.notifyDataSetChanged()
        binding?.recyclerView?.addOnItemTouchListener(RecyclerItemTouchListener(requireActivity(), binding?.recyclerView!!,
                RowActionListener { view, position ->
                    if (fragmentButtonClickListener is AddVitalDetailActivity) {
                        // The tapped position indexes the activity's mDeviceManufacturerList, not
                        // appDevices, so both lists must keep the same order; a null entry does
                        // nothing.
                        val dAsset = (fragmentButtonClickListener as AddVitalDetailActivity).mDeviceManufacturerList[position]
                        if (dAsset != null) {
                            val intent = Intent(fragmentButtonClickListener as AddVitalDetailActivity, AddBluetoothDetailActivity::class.java)
                            // Leading and trailing characters up to and including the space
                            // character are trimmed, and a null name throws.
                            intent.putExtra("deviceName", dAsset.name!!.trim { it <= ' ' })
                            intent.putExtra("btBle", dAsset.btBle.toString())
                            intent.putExtra("isOnboard", dAsset.isOnboard)
                            intent.putExtra("connectedNum", (fragmentButtonClickListener as AddVitalDetailActivity).mConnectedNum)
                            // deviceNum carries the tapped position, and connectedNum copies the
                            // activity's mConnectedNum.
                            intent.putExtra("deviceNum", position)
                            requireActivity().startActivity(intent)
                            // The sheet closes after starting the activity, so one tap opens one
                            // screen.
                            dismiss()
                        }
                    }
                }))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        // Sizing waits for the show event, when the dialog's sheet view exists.
        dialog?.setOnShowListener { updateSheetHeight() }
    }

    /**
     * Layout callbacks repeat the sizing so the peek height follows the sheet's current height.
     */
    override fun onGlobalLayout() {
        updateSheetHeight()
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                                oldBottom: Int) {
        updateSheetHeight()
    }
}
