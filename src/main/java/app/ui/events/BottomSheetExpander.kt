/*
 * Expands a bottom sheet dialog when it is shown. On show, the listener finds the sheet container
 * by the material design_bottom_sheet id and sets its behavior to the expanded state; mode 0 also
 * widens that container to match its parent first. Every branch catches any exception, such as a
 * missing view or a failed cast, and passes it to AppUtils.logException, so the sheet then just
 * keeps its default state.
 */
package app.ui.events

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mdstelehealth.provider.R
import app.common.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands a bottom sheet dialog as soon as it is shown.
 * Mode 0 also stretches the sheet to the full width of the window.
 */
class BottomSheetExpander(dialog: BottomSheetDialog, @JvmField val mode: Int) : DialogInterface.OnShowListener {

    /**
     * Held as a plain Dialog because only findViewById is needed here; the constructor still
     * accepts only a BottomSheetDialog.
     */
    @JvmField
    val dialog: Dialog = dialog

    /**
     * The dialogInterface argument is ignored; the stored dialog is searched instead.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when (mode) {
            0 -> {
                try {
                    // A null lookup or a non-FrameLayout view throws on the cast, which the catch
                    // below logs.
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
                    if (layoutParams != null) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Assigning the params back makes the view request a new layout; only
                        // mutating width would not.
                        bottomSheet.layoutParams = layoutParams
                    }
                    // from throws IllegalArgumentException if the view has no BottomSheetBehavior,
                    // which the catch also handles.
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            1 -> {
                try {
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            else -> {
                try {
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
        }
    }
}
