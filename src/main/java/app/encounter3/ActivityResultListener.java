/*
 * Refreshes an encounter's selected codes when a launched screen returns. Kind 0 asks the
 * fragment's view model to refetch ICD codes, and any other kind refetches CPT codes, both for the
 * fragment's encounterId.
 */
package app.encounter3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.TelraNoListFragment;

public final class ActivityResultListener implements ActivityResultCallback {
    public final TelraNoListFragment fragment;
    public final int kind;

    public ActivityResultListener(TelraNoListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The ActivityResult is never read, so any return triggers the refetch, whatever its result
     * code or data.
     */
    public final void handleResult(ActivityResult activityResult) {
        switch (kind) {
            case 0:
                TelraNoListFragment this$0 = fragment;

                this$0.getViewModel().fetchIcdCodes(this$0.encounterId);
                return;
            default:
                TelraNoListFragment this$02 = fragment;
                this$02.getViewModel().fetchCptCodes(this$02.encounterId);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // Both branches cast to ActivityResult, so this callback only fits launchers whose
                // contract yields that type; the kind is acted on inside handleResult.
                handleResult((ActivityResult) result);
                return;
            default:
                handleResult((ActivityResult) result);
                return;
        }
    }
}
