/*
 * Routes clicks on the encounter notes screen by kind. Kind 0 tries to close the encounter, kinds
 * 1 and 2 open the code search screen for CPT or ICD codes, and any other kind dismisses the
 * fragment's bottom sheet. Closing checks the encounter's video sessions: an error dialog blocks
 * it while one is in progress, and otherwise the fragment shows its close alert. The search screen
 * receives the encounter id and the currently selected codes, and its result comes back through
 * the fragment's cptLauncher or icdLauncher.
 */
package app.encounter3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.dialogs.AppHelper;
import app.common.AppUtils;

import com.d2d.mobile.model.encounter.CptResponse;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.IcdResponse;
import com.d2d.mobile.model.encounter.VideoSessionItem;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.TelraNoListFragment;
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity;

import app.model.TaskStatus;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TelraNoClickListener implements View.OnClickListener {
    public final TelraNoListFragment fragment;
    public final int kind;

    public TelraNoClickListener(TelraNoListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TelraNoListFragment this$0 = fragment;
                KProperty[] kPropertyArr = TelraNoListFragment.properties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no encounter loaded, the click does nothing.
                EncountersItem encountersItem = this$0.encounter;
                if (encountersItem != null) {
                    Collection videoSessions = (Collection) encountersItem.getVideoSessions();
                    // An encounter with a null or empty session list goes straight to the close
                    // alert below.
                    if (!(videoSessions == null || videoSessions.isEmpty())) {
                        // Closing is refused while any video session is still in progress
                        if (!CollectionsKt.filter((Iterable<? extends VideoSessionItem>)encountersItem.getVideoSessions(), new Function1<VideoSessionItem, Boolean>() {
                            @Override
                            public Boolean invoke(VideoSessionItem videoSessionItem) {
                                String status = videoSessionItem.getStatus();

                                // Equivalent of status.isNullOrEmpty()
                                if (status == null || status.isEmpty()) {
                                    return Boolean.valueOf(false);
                                } else {
                                    return Boolean.valueOf(
                                            status.equals(TaskStatus.IN_PROGRESS.getType())
                                    );
                                }
                            }

                        }).isEmpty()) {
                            // Reached when at least one session matched. Sessions with a null or
                            // empty status never match, so an encounter whose sessions all lack a
                            // status leads to the close alert instead.
                            AppHelper.showMessageDialog(this$0.requireActivity(), AppUtils.getLabel(this$0.requireActivity(), "error"), AppUtils.getLabel(this$0.requireActivity(), "encounter_close_validation_message"));
                            return;
                        } else {
                            this$0.showCloseEncounterAlert();
                            return;
                        }
                    }
                    this$0.showCloseEncounterAlert();
                    return;
                }
                return;
            case 1:
                TelraNoListFragment this$02 = fragment;
                KProperty[] kPropertyArr2 = TelraNoListFragment.properties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intent intent = new Intent(this$02.requireActivity(), SearchCodeActivity.class);
                // Both search branches open the same SearchCodeActivity. They differ only in the
                // code extra ("cpt" here, "icd" below), the adapter they read and the launcher
                // they use.
                intent.putExtra("code", "cpt");
                intent.putExtra("encounter_id", this$02.encounterId);
                CptSelectedAdapter cptSelectedAdapter = this$02.getViewModel().cptAdapter;
                // A null or empty selection is replaced by a new empty list, so the extra is
                // always a list. A non-empty selection is passed as the adapter's own ArrayList,
                // which goes in as a Serializable extra.
                ArrayList<CptResponse.InputData> arrayList = (!(cptSelectedAdapter.items == null ||
                        cptSelectedAdapter.items.isEmpty())) ? cptSelectedAdapter.items : new ArrayList<>();
                intent.putExtra("selected_list", arrayList);
                // Launched through the fragment's CPT launcher, so the result is delivered to
                // whichever callback that launcher was registered with.
                this$02.cptLauncher.launch(intent, null);
                return;
            case 2:
                TelraNoListFragment this$03 = fragment;
                KProperty[] kPropertyArr3 = TelraNoListFragment.properties;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intent intent2 = new Intent(this$03.requireActivity(), SearchCodeActivity.class);
                intent2.putExtra("code", "icd");
                IcdSelectedAdapter icdSelectedAdapter = this$03.getViewModel().icdAdapter;
                ArrayList<IcdResponse.InputData> arrayList2 = (!(icdSelectedAdapter.items == null ||
                        icdSelectedAdapter.items.isEmpty())) ? icdSelectedAdapter.items : new ArrayList<>();
                intent2.putExtra("selected_list", arrayList2);
                intent2.putExtra("encounter_id", this$03.encounterId);
                this$03.icdLauncher.launch(intent2, null);
                return;
            default:
                TelraNoListFragment this$04 = fragment;
                KProperty[] kPropertyArr4 = TelraNoListFragment.properties;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The sheet may not exist yet, and a null dialog makes this click a no-op.
                Dialog dialog = this$04.bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
