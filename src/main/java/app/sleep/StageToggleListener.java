/*
 * Opens and closes one section of the sleep detail screen on each click; classId picks the
 * section: 0 awake, 1 REM, 2 core, 3 deep, and any other value light. Each section keeps its open
 * state in its own boolean on SleepDetailActivity and flips it on every click. Closing hides the
 * section's RecyclerView and empty view and sets the ic_right arrow. Opening sets ic_down_arrow
 * and either shows the RecyclerView filled through setupRecyclerView with values, or shows the
 * empty view when values is empty.
 */
package app.sleep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.screens.todays_health_detail.sleep_progress.SleepDetailActivity;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StageToggleListener implements View.OnClickListener {
    // Selects which sleep stage section this listener toggles
    public final int classId;
    /**
     * Screen whose binding and per-section flags each click reads and flips.
     */
    public final SleepDetailActivity activity;
    /**
     * Stage entries for the chosen section; the same list object is used on every click, and its
     * contents at click time decide between the list and the empty view.
     */
    public final ArrayList values;

    /**
     * Neither argument is checked here; a null activity or values is caught only on click, by
     * checkNotNullParameter.
     */
    public StageToggleListener(SleepDetailActivity activity, ArrayList values, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onClick(View v) {
        SleepDetailActivity activityInstance = this.activity;
        ArrayList stageList = this.values;

        switch (this.classId) {
            case 0:
                int awakeValue = SleepDetailActivity.DEFAULT_VALUE;
                // Throws NullPointerException naming the parameter if either captured value is
                // null.
                Intrinsics.checkNotNullParameter(activityInstance, "this$0");
                Intrinsics.checkNotNullParameter(stageList, "$valuesAwake");
                // dataLoaded is the awake section's open flag: starting from false, the first
                // click opens the section and the second closes it again.
                if (activityInstance.dataLoaded) {
                    activityInstance.dataLoaded = false;
                    // Both the list and the empty view are hidden on collapse, since either one
                    // may be showing, depending on whether values was empty when the section
                    // opened.
                    activityInstance.getBinding().rvAwake.setVisibility(View.GONE);
                    activityInstance.getBinding().awakeEmptyView.setVisibility(View.GONE);
                    activityInstance.getBinding().ivAwakeArrow.setImageResource(R.drawable.ic_right);
                } else {
                    activityInstance.dataLoaded = true;
                    activityInstance.getBinding().ivAwakeArrow.setImageResource(R.drawable.ic_down_arrow);
                    // An empty list opens the section with the empty view in place of the list;
                    // the arrow still turns down.
                    if (!stageList.isEmpty()) {
                        activityInstance.getBinding().rvAwake.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = activityInstance.getBinding().rvAwake;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvAwake");
                        // The list is set up again on each opening, with whatever values holds at
                        // that moment.
                        activityInstance.setupRecyclerView(stageList, recyclerView);
                    } else {
                        activityInstance.getBinding().rvAwake.setVisibility(View.GONE);
                        activityInstance.getBinding().awakeEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                int remValue = SleepDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityInstance, "this$0");
                Intrinsics.checkNotNullParameter(stageList, "$valuesRem");
                // syncing plays the same open or closed role for the REM section.
                if (activityInstance.syncing) {
                    activityInstance.syncing = false;
                    activityInstance.getBinding().rvRem.setVisibility(View.GONE);
                    activityInstance.getBinding().remEmptyView.setVisibility(View.GONE);
                    activityInstance.getBinding().ivRemArrow.setImageResource(R.drawable.ic_right);
                } else {
                    activityInstance.syncing = true;
                    activityInstance.getBinding().ivRemArrow.setImageResource(R.drawable.ic_down_arrow);
                    if (!stageList.isEmpty()) {
                        activityInstance.getBinding().rvRem.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = activityInstance.getBinding().rvRem;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRem");
                        activityInstance.setupRecyclerView(stageList, recyclerView);
                    } else {
                        activityInstance.getBinding().rvRem.setVisibility(View.GONE);
                        activityInstance.getBinding().remEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                int coreValue = SleepDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityInstance, "this$0");
                Intrinsics.checkNotNullParameter(stageList, "$valuesCore");
                // filterApplied is the open flag for the core section.
                if (activityInstance.filterApplied) {
                    activityInstance.filterApplied = false;
                    activityInstance.getBinding().rvCore.setVisibility(View.GONE);
                    activityInstance.getBinding().coreEmptyView.setVisibility(View.GONE);
                    activityInstance.getBinding().ivCoreArrow.setImageResource(R.drawable.ic_right);
                } else {
                    activityInstance.filterApplied = true;
                    activityInstance.getBinding().ivCoreArrow.setImageResource(R.drawable.ic_down_arrow);
                    if (!stageList.isEmpty()) {
                        activityInstance.getBinding().rvCore.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = activityInstance.getBinding().rvCore;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCore");
                        activityInstance.setupRecyclerView(stageList, recyclerView);
                    } else {
                        activityInstance.getBinding().rvCore.setVisibility(View.GONE);
                        activityInstance.getBinding().coreEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                int deepValue = SleepDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityInstance, "this$0");
                Intrinsics.checkNotNullParameter(stageList, "$valuesDeep");
                // expanded is the open flag for the deep section.
                if (activityInstance.expanded) {
                    activityInstance.expanded = false;
                    activityInstance.getBinding().rvDeep.setVisibility(View.GONE);
                    activityInstance.getBinding().deepEmptyView.setVisibility(View.GONE);
                    activityInstance.getBinding().ivDeepArrow.setImageResource(R.drawable.ic_right);
                } else {
                    activityInstance.expanded = true;
                    activityInstance.getBinding().ivDeepArrow.setImageResource(R.drawable.ic_down_arrow);
                    if (!stageList.isEmpty()) {
                        activityInstance.getBinding().rvDeep.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = activityInstance.getBinding().rvDeep;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvDeep");
                        activityInstance.setupRecyclerView(stageList, recyclerView);
                    } else {
                        activityInstance.getBinding().rvDeep.setVisibility(View.GONE);
                        activityInstance.getBinding().deepEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                int lightValue = SleepDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityInstance, "this$0");
                Intrinsics.checkNotNullParameter(stageList, "$valuesLight");
                // refreshing is the open flag for the light section, which any classId outside 0
                // to 3 reaches.
                if (activityInstance.refreshing) {
                    activityInstance.refreshing = false;
                    activityInstance.getBinding().rvLight.setVisibility(View.GONE);
                    activityInstance.getBinding().lightEmptyView.setVisibility(View.GONE);
                    activityInstance.getBinding().ivLightArrow.setImageResource(R.drawable.ic_right);
                } else {
                    activityInstance.refreshing = true;
                    activityInstance.getBinding().ivLightArrow.setImageResource(R.drawable.ic_down_arrow);
                    if (!stageList.isEmpty()) {
                        activityInstance.getBinding().rvLight.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = activityInstance.getBinding().rvLight;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvLight");
                        activityInstance.setupRecyclerView(stageList, recyclerView);
                    } else {
                        activityInstance.getBinding().rvLight.setVisibility(View.GONE);
                        activityInstance.getBinding().lightEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
