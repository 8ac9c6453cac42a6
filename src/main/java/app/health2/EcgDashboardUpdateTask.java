/*
 * Builds one ECG dashboard row from a single reading and stores it, then optionally refreshes the
 * row order. run looks up the default unit, wraps the reading's result value and the given
 * timestamp in a DashboardDataModel, and inserts it through the dashboard DAO. Only after that
 * insert, and only when notify is set, it asks HealthDataViewModel to reorder the "ecg" row.
 */
package app.health2;

import com.d2d.mobile.database.AppDatabase;

import app.database.dao.DashboardDaoImpl;
import app.common.AppUtils;
import app.util.IdConverter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.getEcgData.DataItem;

public final class EcgDashboardUpdateTask implements Runnable {
    public final long timestamp;
    public final DataItem ecgItem;
    public final boolean notify;
    public final HealthDataViewModel owner;

    public EcgDashboardUpdateTask(long timestamp, DataItem ecgItem, boolean notify, HealthDataViewModel owner) {
        this.timestamp = timestamp;
        this.ecgItem = ecgItem;
        this.notify = notify;
        this.owner = owner;
    }

    @Override
    public final void run() {
        HealthDataViewModel owner = this.owner;
        AppApplication instance = AppApplication.instance;
        String s = AppDatabase.getInstance().getUnitDao().getDefaultUnit("");
        // Any unit that IdConverter.isNullOrEmpty flags is swapped for an empty string before it
        // reaches the model.
        if (IdConverter.isNullOrEmpty(s)) {
            s = "";
        }
        DashboardDataModel model = new DashboardDataModel("#008000", "ic_ecg", Long.valueOf(timestamp), "ecg", 13, s,
                String.valueOf(this.ecgItem.getResultValue()), "", 13, 100, AppUtils.getNetworkMode(11), AppUtils.joinOptionLabels(11), 0, false, "ecg",
                false, null, null, 241664, null);
        ((DashboardDaoImpl) AppDatabase.getInstance().dashboardDao()).insert(model);
        if (notify) {
            HealthDataViewModel.updateDashboardRowOrder(owner, "ecg", 13);
        }
    }
}
