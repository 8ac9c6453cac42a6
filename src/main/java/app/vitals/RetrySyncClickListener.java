/*
 * Click listener for SyncVitalsBottomSheet buttons, picked by action id. Id 1 retries the glucose
 * upload. With a network it switches the sheet from its failed view to its syncing view and calls
 * submitGlucose from the stored position; without one it shows the no-internet dialog. Every other
 * id dismisses the sheet and, when both an insertResponse and a sheetHelper exist, passes the
 * response with tabIndex to onRowSelected.
 */
package app.vitals;

import android.content.Context;
import android.view.View;

import app.common.AppFlags;
import app.common.AppUtils;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import food.ui.DismissDialogListener;
import app.recycler.RowSelectionListener;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse;
import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest;

import java.util.ArrayList;

public final class RetrySyncClickListener implements View.OnClickListener {
    public final int action;
    public final SyncVitalsBottomSheet sheet;

    public RetrySyncClickListener(SyncVitalsBottomSheet syncVitalsBottomSheet, int action) {
        this.action = action;
        this.sheet = syncVitalsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SyncVitalsBottomSheet syncVitalsBottomSheet = this.sheet;
        switch (action) {
            case 0: {
                KProperty[] properties = SyncVitalsBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(syncVitalsBottomSheet, "this$0");
                // Dismissing comes first and happens even when there is no response to report.
                syncVitalsBottomSheet.dismiss();
                InsertBPResponse insertBPResponse = syncVitalsBottomSheet.insertResponse;
                if (insertBPResponse != null) {
                    RowSelectionListener rowSelectionListener = syncVitalsBottomSheet.sheetHelper;
                    if (rowSelectionListener != null) {
                        rowSelectionListener.onRowSelected(syncVitalsBottomSheet.tabIndex, insertBPResponse);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                KProperty[] properties = SyncVitalsBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(syncVitalsBottomSheet, "this$0");
                try {
                    Context context = syncVitalsBottomSheet.getContext();
                    // A sheet with no context does nothing on click.
                    if (context != null) {
                        boolean initialized = AppFlags.initialized;
                        if (AppUtils.isNetworkAvailable(context)) {
                            // 8 is View.GONE and 0 is View.VISIBLE: the failed icon, retry button
                            // and failed text are hidden, and the progress bar and syncing text
                            // are shown.
                            syncVitalsBottomSheet.getBinding().failedIcon.setVisibility(8);
                            syncVitalsBottomSheet.getBinding().progressBar.setVisibility(0);
                            syncVitalsBottomSheet.getBinding().retryButton.setVisibility(8);
                            syncVitalsBottomSheet.getBinding().syncingText.setVisibility(0);
                            syncVitalsBottomSheet.getBinding().failedText.setVisibility(8);
                            GlucoseUploadViewModel glucoseUploadViewModel = syncVitalsBottomSheet.viewModel;
                            // With no view model the views still switch to syncing, but no upload
                            // starts.
                            if (glucoseUploadViewModel != null) {
                                String deviceName = syncVitalsBottomSheet.deviceName;
                                // The retry resumes from the sheet's stored position instead of
                                // restarting at the first reading.
                                int position = syncVitalsBottomSheet.position;
                                ArrayList readings = syncVitalsBottomSheet.readings;
                                // readings and request must already be set; otherwise checkNotNull
                                // throws a NullPointerException, which the catch below logs.
                                Intrinsics.checkNotNull(readings);
                                LogDailyVitalDetailRequest request = syncVitalsBottomSheet.request;
                                Intrinsics.checkNotNull(request);
                                glucoseUploadViewModel.submitGlucose(deviceName, position, readings, request);
                            }
                        } else {
                            AppHelper.showNoInternetDialog(context, new DismissDialogListener(13));
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Any exception in this branch is logged here and not rethrown.
                    Logger2.logError("retryRecordSyncing error: ", e, false);
                    return;
                }
            }
            default: {
                KProperty[] properties = SyncVitalsBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(syncVitalsBottomSheet, "this$0");
                // Same as id 0: dismiss first, then report the response only if it and sheetHelper
                // are both set.
                syncVitalsBottomSheet.dismiss();
                InsertBPResponse insertBPResponse = syncVitalsBottomSheet.insertResponse;
                if (insertBPResponse != null) {
                    RowSelectionListener rowSelectionListener = syncVitalsBottomSheet.sheetHelper;
                    if (rowSelectionListener != null) {
                        rowSelectionListener.onRowSelected(syncVitalsBottomSheet.tabIndex, insertBPResponse);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
