package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;
import app.recycler.RecyclerClickListener;

import ble.file.DownloadQueue;
import ble.file.FileTransferCallback;

import ui.timezone.TimezoneAdapter;

/**
 * The app's callbacks, by kind; each interface method has its own kinds. File transfers: kind 0,
 * the ECG analysis file of a record was read (the record itself came first, FileDownloadCallback):
 * keep it and go on with the next record; a failed read skips the record, error -7 stops the
 * download. Row taps (RecyclerClickListener): kind 0, a vital of the add-vitals sheet; kind 3, the time-zone picker (TimezoneFragment): the
 * tapped zone goes back to the booking screen as the picker's result ("timezone"); kinds 6 and 7,
 * screens that take their own row taps (the owner is the RecyclerClickListener); kind 10, an
 * inactive health preference (ProgressPreferenceActivity) goes on the dashboard.
 * Other parts add their interfaces and kinds here.
 */
public final class RowClickAndFileCallbacks implements FileTransferCallback, RecyclerClickListener {
    public final int kind;
    public final Object owner;

    public RowClickAndFileCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(String fileName, byte[] data) {
        switch (kind) {
            case 0: {
                DownloadQueue queue = (DownloadQueue) owner;
                Logger2.log("BluetoothLeServiceA-onBleReadSuccess", false);
                queue.saveFile(fileName, data);
                queue.nextFile();
                return;
            }
            default:
                throw new IllegalStateException("RowClickAndFileCallbacks kind " + kind);
        }
    }

    @Override
    public void onError(String fileName, byte errorCode) {
        switch (kind) {
            case 0: {
                Logger2.log("BluetoothLeServiceA-onReadFailed " + errorCode, false);
                if (errorCode != -7) {
                    ((DownloadQueue) owner).nextFile();
                }
                return;
            }
            default:
                throw new IllegalStateException("RowClickAndFileCallbacks kind " + kind);
        }
    }

    @Override
    public void onProgress(String fileName, float progress) {
        Logger2.log("BluetoothLeServiceA-onBleReadPartFinished " + progress, false);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (kind) {
            case 0: {
                // A row of the add-vitals sheet (AddVitalsBottomSheetFragment): the tapped vital goes to the
                // sheet's listener (the progress page opens its entry screen), and the sheet closes.
                com.d2d.mobile.screens.bottom_navigation.AddVitalsBottomSheetFragment sheet = (com.d2d.mobile.screens.bottom_navigation.AddVitalsBottomSheetFragment) owner;
                sheet.listener.onValue(sheet.viewModel.adapter.items.get(position));
                sheet.dismiss();
                return;
            }
            case 3: {
                // The row's list is the picker's (filtered) time zones.
                RecyclerView list = (RecyclerView) view.getParent();
                TimezoneAdapter adapter = (TimezoneAdapter) list.getAdapter();
                if (adapter == null || adapter.items == null || position < 0 || position >= adapter.items.size()) {
                    return;
                }
                Activity activity = ((Fragment) owner).requireActivity();
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("timezone", (String) adapter.items.get(position)));
                activity.finish();
                return;
            }
            case 1:
            case 2:
            case 6:
            case 7:
                // 1: a row of the location picker (ProviderPickerDialog), 2: a row of the booking's
                // service sheet (app.ui.appointments.AppointmentsFragment),
                // 6: a row of the questionnaire responses (QuestionResponseFragment), 7: a row of
                // the settings list (ProviderSettingsFragment); the screen handles its own tap.
                ((RecyclerClickListener) owner).onItemClick(view, position);
                return;
            case 10: {
                // A row of the inactive health preferences (ProgressPreferenceActivity's lower list, each
                // row marked with an add icon): the tapped vital goes on the dashboard, last in its
                // order, and is stored so (the reverse of DashboardReorderCallback's swipe off).
                Logger2.log("onItemClick", false);
                health.progress.ProgressViewModel viewModel = ((com.d2d.mobile.screens.progress.ProgressPreferenceActivity) owner).getViewModel();
                if (position < 0 || position >= viewModel.dashboardItems.size()) {
                    return;
                }
                com.d2d.mobile.model.DashboardDataModel model = (com.d2d.mobile.model.DashboardDataModel) viewModel.dashboardItems.remove(position);
                model.setRowOrder(viewModel.dashboardAddedItems.size());
                model.setAdded(true);
                viewModel.dashboardAddedItems.add(model);
                new Thread(new health.progress.ProgressUpdateTask(model.getOrder(), model.getRowOrder(), true)).start();
                return;
            }
            default:
                throw new IllegalStateException("RowClickAndFileCallbacks kind " + kind);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        Logger2.log("onItemLongClick", false);
    }
}
