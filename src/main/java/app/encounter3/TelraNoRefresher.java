/*
 * Runs deferred UI work for the encounter notes fragment, chosen by kind. Kind 0 stops the
 * pull-to-refresh spinner, shows the content and repopulates the fragment. It then fills or hides
 * the video sessions list from the loaded encounter, and finally calls the view model's
 * fetchTelraNo for the encounter id. Any other kind performs a back press on the fragment's
 * activity.
 */
package app.encounter3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.VideoSessionItem;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.TelraNoListFragment;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TelraNoRefresher implements Runnable {
    public final TelraNoListFragment fragment;
    public final int kind;

    public TelraNoRefresher(TelraNoListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Calls requireActivity throughout, so it must run while the fragment is attached to an
        // activity.
        switch (kind) {
            case 0:
                TelraNoListFragment this$0 = fragment;

                this$0.getBinding6().swipeRefreshLayout.setRefreshing(false);
                this$0.getBinding6().contentLayout.setVisibility(View.VISIBLE);
                TelraNoListFragment.populateUi(this$0);
                EncountersItem encountersItem = this$0.encounter;
                // A null encounter leaves the session views as they were but still reaches the
                // fetch below.
                if (encountersItem != null) {
                    Collection videoSessions = (Collection) encountersItem.getVideoSessions();
                    if (!(videoSessions == null || videoSessions.isEmpty())) {
                        this$0.getBinding6().videoSessionsList.setVisibility(View.VISIBLE);
                        this$0.getBinding6().noVideoSessionsView.setVisibility(View.GONE);
                        this$0.requireActivity();
                        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. A new
                        // manager is set on every run.
                        this$0.getBinding6().videoSessionsList.setLayoutManager(new LinearLayoutManager(this$0.requireActivity(), 1, false));
                        VideoSessionAdapter videoSessionAdapter = this$0.procedureAdapter;
                        // An existing adapter is reused by swapping in the new session list and
                        // redrawing, so repeated refreshes add no further dividers or adapters.
                        if (videoSessionAdapter != null) {
                            List<VideoSessionItem> videoSessions2 = encountersItem.getVideoSessions();

                            Intrinsics.checkNotNullParameter(videoSessions2, "arrayList");
                            videoSessionAdapter.items = videoSessions2;
                            videoSessionAdapter.notifyDataSetChanged();
                        } else {
                            // First run only: adds a vertical divider drawn with rv_divider, then
                            // creates the adapter and stores it on the fragment so later runs take
                            // the reuse branch.
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this$0.requireActivity(), DividerItemDecoration.VERTICAL);

                            Drawable drawable =
                                    androidx.core.content.ContextCompat.getDrawable(this$0.requireActivity(),
                                    R.drawable.rv_divider);
                            // Fails here if the divider drawable cannot be loaded.
                            Intrinsics.checkNotNull(drawable);
                            dividerItemDecoration.setDrawable(drawable);
                            this$0.getBinding6().videoSessionsList.addItemDecoration(dividerItemDecoration);
                            FragmentActivity requireActivity2 = this$0.requireActivity();

                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                            List<VideoSessionItem> videoSessions3 = encountersItem.getVideoSessions();
                            this$0.procedureAdapter =
                                    new VideoSessionAdapter(requireActivity2, videoSessions3);
                            this$0.getBinding6().videoSessionsList.setAdapter(this$0.procedureAdapter);
                        }
                    } else {
                        this$0.getBinding6().videoSessionsList.setVisibility(View.GONE);
                        this$0.getBinding6().noVideoSessionsView.setVisibility(View.VISIBLE);
                    }
                }
                // Runs whether or not an encounter is loaded.
                this$0.getViewModel().fetchTelraNo(this$0.encounterId);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Acts as a back press on the hosting activity.
                fragment.requireActivity().onBackPressed();
                return;
        }
    }
}
