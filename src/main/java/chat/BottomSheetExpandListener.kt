/*
 * Opens a Material bottom-sheet dialog fully expanded as soon as it is shown, and for some kinds
 * first shrinks the sheet to the width of its content. The listener is attached to a dialog, and
 * onShow casts it to BottomSheetDialog, finds the sheet frame by the library's design_bottom_sheet
 * id, and sets that frame's BottomSheetBehavior to STATE_EXPANDED. The kind given to the
 * constructor picks the branch. Kinds 0, 5 to 9, 11, 14 and 15 set the width to WRAP_CONTENT
 * before expanding. Kinds 1 to 4, 10, 12, 13 and any other value, including -1, only expand.
 */
package chat

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mdstelehealth.provider.R

/**
 * The type value is fixed at construction and only picks a branch in onShow; no other state is
 * kept, so one instance can serve any number of dialogs of the same kind.
 */
class BottomSheetExpandListener(private val type:Int): DialogInterface.OnShowListener {
    /** Without a kind the sheet only opens expanded, at its own width. */
    constructor() : this(-1)

    /**
     * The dialog must be a BottomSheetDialog that already holds the design_bottom_sheet view.
     * Otherwise the cast throws ClassCastException, or the !! throws NullPointerException, and
     * nothing here catches either.
     */
    override fun onShow(di: DialogInterface) {
        when(type){
            // Width-wrapping kind: with WRAP_CONTENT the sheet takes only the width its content
            // needs rather than its layout's default width.
            0->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the sheet has no layout params yet, the width change is skipped and the sheet
                // is still expanded.
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The params must be assigned back because setLayoutParams requests a new
                    // layout; changing the width field alone would not resize the view on screen.
                    bottomSheet.layoutParams = layoutParams
                }
                // Expanding skips the collapsed, peek-height state, so the whole sheet is visible
                // at once.
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Expand-only kind: the sheet keeps the width its layout gives it and only the
            // behavior state changes.
            1->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(
                    bottomSheet!!
                ).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same as kind 1: expand only.
            2->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same as kind 1: expand only.
            3->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same as kind 1: expand only.
            4->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            5->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            6->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            7->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            8->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            9->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Expand only, as in kind 1.
            10->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(
                    bottomSheet!!
                ).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            11->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Expand only, as in kind 1.
            12->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(
                    bottomSheet!!
                ).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Expand only, as in kind 1.
            13->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            14->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Same steps as kind 0: wrap the width, then expand.
            15->{
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheet!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            else->{
                // Any kind without its own branch, including the -1 used by the no-argument
                // constructor, lands here and only expands.
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(
                    bottomSheet!!
                ).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }
}
