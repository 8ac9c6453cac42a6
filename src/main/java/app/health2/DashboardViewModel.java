package app.health2;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

import com.d2d.mobile.model.DashboardDataModel;

import java.util.ArrayList;
import java.util.Locale;

import app.health.rx.DataSyncLoader;
import vitals.CallbackConsumer;
import app.vitals.VitalsChatCallback;

/**
 * Holds one dashboard card's bindable state plus the per-vital record lists that loadPatientData
 * fills.
 */
public final class DashboardViewModel extends ViewModel {
    public final sq.b_2 disposables = new sq.b_2(0);
    public final ObservableInt primaryVisibility = new ObservableInt();
    public final ObservableInt secondaryVisibility = new ObservableInt();
    public final s0_2 dataSource = new s0_2();
    public final s0_2 color = new s0_2();
    public final s0_2 imageName = new s0_2();
    public final s0_2 lastUpdated = new s0_2();
    public final s0_2 title = new s0_2();
    public final s0_2 type = new s0_2();
    public final s0_2 unit = new s0_2();
    public final s0_2 value1 = new s0_2();
    public final s0_2 value2 = new s0_2();
    public final s0_2 progress = new s0_2();
    public ArrayList weight = new ArrayList<>();
    public ArrayList temperature = new ArrayList<>();
    public ArrayList steps = new ArrayList<>();
    public ArrayList oxygen = new ArrayList<>();
    public ArrayList pulse = new ArrayList<>();
    public ArrayList bloodSugar = new ArrayList<>();
    public ArrayList hba1cList = new ArrayList<>();
    public ArrayList bloodPressure = new ArrayList<>();
    public ArrayList sleep = new ArrayList<>();
    public ArrayList staircase = new ArrayList<>();
    public ArrayList ecg = new ArrayList<>();
    public ArrayList bmi = new ArrayList<>();
    public ArrayList heartRateList = new ArrayList<>();
    public ArrayList bodyHistoryList = new ArrayList<>();
    public ArrayList bodyA = new ArrayList<>();
    public ArrayList stress = new ArrayList<>();
    public ArrayList bodyH = new ArrayList<>();
    public ArrayList bodyW = new ArrayList<>();
    public ArrayList bodyFat = new ArrayList<>();
    public ArrayList respiration = new ArrayList<>();

    /**
     * Builds a single-shot source that reads records for the given datetime and runs on the shared
     * background scheduler.
     */
    public static cr.q_2 loadRecords(int i, String datetime) {
        RecordLoader loader = new RecordLoader(datetime, i, 2);
        return new on.b_2(1, loader).t(lr.e_2.c);
    }

    public final void bindDashboardModel(DashboardDataModel dashboardDataModel) {
        this.color.setValue(dashboardDataModel.getColor());
        this.imageName.setValue(dashboardDataModel.getImage_name());
        // last_updated is copied only when present, so a null keeps the previously shown time.
        if (dashboardDataModel.getLast_updated() != null) {
            s0_2 lastUpdatedData = this.lastUpdated;
            Long last_updated = dashboardDataModel.getLast_updated();
            lastUpdatedData.setValue(last_updated);
        }
        this.title.setValue(dashboardDataModel.getTitle());
        this.type.setValue(dashboardDataModel.getType());
        this.unit.setValue(dashboardDataModel.getUnit());
        this.value1.setValue(dashboardDataModel.getValue1());
        this.value2.setValue(dashboardDataModel.getValue2());
        this.progress.setValue(dashboardDataModel.getProgress());
        // 0 = visible, 8 = gone
        if (dashboardDataModel.getDeviceConnectionStatus() == 2 && (dashboardDataModel.getValue1().length() == 0 || "0".equals(dashboardDataModel.getValue1()))) {
            this.secondaryVisibility.set(0);
            this.primaryVisibility.set(8);
        } else {
            this.primaryVisibility.set(0);
            this.secondaryVisibility.set(8);
        }
        this.dataSource.setValue(dashboardDataModel.getDataSource());
    }

    /**
     * A "staircase" unit, compared case-insensitively, is cleared to an empty string; any other
     * unit is left as is.
     */
    public final s0_2 resetStaircaseUnit() {
        s0_2 unitData = this.unit;
        // String.valueOf turns a null value into "null", so a missing unit does not throw.
        String lowerCase = String.valueOf(unitData.getValue()).toLowerCase(Locale.ROOT);
        if ("staircase".equals(lowerCase)) {
            unitData.setValue("");
        }
        return unitData;
    }

    /**
     * Starts three combined loads, each work on the background scheduler with results delivered on
     * the main thread. Every subscription goes into disposables so onCleared stops it.
     */
    public final void loadPatientData(String patientId) {
        qq.t_2 scheduler = lr.e_2.c;
        cr.q_2 subscribeOn = new on.b_2(1, new DataSyncLoader(7, 18)).t(scheduler);
        cr.q_2 subscribeOn2 = new on.b_2(1, new DataSyncLoader(7, 9)).t(scheduler);
        cr.q_2 subscribeOn3 = new on.b_2(1, new DataSyncLoader(7, 2)).t(scheduler);
        cr.q_2 subscribeOn4 = new on.b_2(1, new DataSyncLoader(7, 12)).t(scheduler);
        cr.q_2 subscribeOn5 = new on.b_2(1, new DataSyncLoader(7, 5)).t(scheduler);
        cr.q_2 subscribeOn6 = new on.b_2(1, new DataSyncLoader(7, 4)).t(scheduler);
        cr.q_2 subscribeOn7 = new on.b_2(1, new DataSyncLoader(7, 6)).t(scheduler);
        cr.q_2 subscribeOn8 = new on.b_2(1, new DataSyncLoader(7, 19)).t(scheduler);
        cr.q_2 subscribeOn9 = new on.b_2(1, new DataSyncLoader(7, 10)).t(scheduler);
        // Nine sources go to DashboardListsCombiner.b; their order decides which list field each
        // result lands in.
        qq.m_2 combined = qq.m_2.v(subscribeOn, subscribeOn2, subscribeOn3, subscribeOn4, subscribeOn5, subscribeOn6, subscribeOn7, subscribeOn8, subscribeOn9, new DashboardListsCombiner(this)).t(scheduler)
                .n(rq.c_2.a());
        sq.c_2 d11 = combined.o(new CallbackConsumer(VitalsChatCallback.VITAL_SEVEN, 13));
        sq.b_2 compositeDisposable = this.disposables;
        compositeDisposable.a(d11);
        cr.q_2 subscribeOn10 = new on.b_2(1, new DataSyncLoader(7, 7)).t(scheduler);
        cr.q_2 subscribeOn11 = new on.b_2(1, new DataSyncLoader(7, 17)).t(scheduler);
        cr.q_2 subscribeOn12 = new on.b_2(1, new DataSyncLoader(7, 1)).t(scheduler);
        cr.q_2 subscribeOn13 = new on.b_2(1, new DataSyncLoader(7, 3)).t(scheduler);
        cr.q_2 subscribeOn14 = new on.b_2(1, new DataSyncLoader(7, 8)).t(scheduler);
        cr.q_2 subscribeOn15 = new on.b_2(1, new DataSyncLoader(7, 11)).t(scheduler);
        cr.q_2 subscribeOn16 = new on.b_2(1, new DataSyncLoader(7, 16)).t(scheduler);
        cr.q_2 subscribeOn17 = new on.b_2(1, new DataSyncLoader(7, 14)).t(scheduler);
        // Only eight sources here, so DashboardListsCombiner.a receives them in this order.
        qq.m_2 combined2 = qq.m_2.w(subscribeOn10, subscribeOn11, subscribeOn12, subscribeOn13, subscribeOn14, subscribeOn15, subscribeOn16, subscribeOn17, new DashboardListsCombiner(this)).t(scheduler)
                .n(rq.c_2.a());
        compositeDisposable.a(combined2.o(new CallbackConsumer(VitalsChatCallback.VITAL_EIGHT, 14)));
        cr.q_2 subscribeOn18 = new on.b_2(1, new DataSyncLoader(7, 15)).t(scheduler);
        cr.q_2 subscribeOn19 = new on.b_2(1, new RecordLoader(patientId, 7, 1)).t(scheduler);
        cr.q_2 subscribeOn20 = new on.b_2(1, new RecordLoader(patientId, 7, 0)).t(scheduler);
        DashboardListsCombiner combiner = new DashboardListsCombiner(this);
        // The third group pairs one sync loader with two patient record loaders.
        qq.m_2 combined3 = qq.m_2.y(new bl.c_2(combiner), qq.f_2.a, subscribeOn18, subscribeOn19, subscribeOn20).t(scheduler).n(rq.c_2.a());
        compositeDisposable.a(combined3.o(new CallbackConsumer(VitalsChatCallback.VITAL_NINE, 15)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here cancels all pending loads so no callback writes into a cleared view
        // model.
        this.disposables.dispose();
    }
}
