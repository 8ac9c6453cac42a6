package app.vitals;

import android.content.Context;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The dialog of the vital-options list sheet (the list of vitals a reading can be logged for).
 * A list this long would open half collapsed; when the dialog shows, DialogShowListener kind 0
 * calls expandSheet() so the whole list opens at once and a drag down dismisses it instead of
 * collapsing it.
 */
public class VitalListDialog extends BottomSheetDialog {

    public VitalListDialog(Context context, int theme) {
        super(context, theme);
    }

    public VitalListDialog(Context context) {
        super(context);
    }

    public void expandSheet() {
        View sheet = findViewById(com.mdstelehealth.provider.R.id.design_bottom_sheet);
        BottomSheetBehavior<?> behavior = sheet != null ? BottomSheetBehavior.from(sheet) : getBehavior();
        if (sheet != null) {
            behavior.setPeekHeight(sheet.getHeight());
        }
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
