package app.sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom-sheet screens (pickers shown over a screen, dismissed on a choice). */
open class ParentScreen : BottomSheetDialogFragment()
