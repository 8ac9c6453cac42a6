/*
 * Handles three kinds of click on the encounter template screen, chosen by kind when the listener
 * is created. Kind 0 opens the add-template screen through the activity's result launcher, and
 * kind 1 clears the search field. Any other value dismisses the bottom sheet dialog.
 */
package app.encounter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.logging.Logger2;

import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity;
import com.d2d.mobile.screens.home.ui.chat.encounter.EncounterTemplateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EncounterTemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final EncounterTemplateActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        EncounterTemplateActivity encounterTemplateActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = EncounterTemplateActivity.defaultCode;
                Intrinsics.checkNotNullParameter(encounterTemplateActivity, "this$0");
                // A failure to start the activity is logged and swallowed, so the click does
                // nothing instead of crashing.
                try {
                    encounterTemplateActivity.resultLauncher.launch(new Intent(encounterTemplateActivity, AddEncounterTemplateActivity.class), null);
                    return;
                } catch (Exception e) {
                    Logger2.logError("displayLogout error: ", e, false);
                    return;
                }
            case 1:
                int i3 = EncounterTemplateActivity.defaultCode;
                Intrinsics.checkNotNullParameter(encounterTemplateActivity, "this$0");
                encounterTemplateActivity.getBinding().searchText.setText("");
                return;
            default:
                int i4 = EncounterTemplateActivity.defaultCode;
                Intrinsics.checkNotNullParameter(encounterTemplateActivity, "this$0");
                Dialog dialog = encounterTemplateActivity.bottomSheetDialog;
                // The dialog may not exist yet; in that case the click is a no-op.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * kind is fixed here. Every value other than 0 and 1 falls to the dismiss branch.
     */
    public EncounterTemplateClickListener(EncounterTemplateActivity encounterTemplateActivity, int i) {
        this.kind = i;
        this.activity = encounterTemplateActivity;
    }
}
