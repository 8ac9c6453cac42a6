/*
 * Android view model behind one dashboard card and the patient's metric lists. bindDashboardModel
 * pushes a card model into LiveData and visibility fields for data binding. loadPatientData starts
 * three independent zipped groups of background loaders; their combiners write the per-metric list
 * fields, and their results are handled on the main thread. Every subscription goes into one
 * CompositeDisposable that onCleared disposes, which ties the loads to the view model's lifetime.
 */
package app.health2;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.d2d.mobile.model.DashboardDataModel;

import java.util.ArrayList;
import java.util.Locale;

import app.health.rx.DataSyncLoader;
import app.vitals.VitalsChatCallback;

public final class DashboardViewModel extends ViewModel {
    /**
     * Once this is disposed in onCleared, any disposable added afterwards is disposed at once, so
     * a later loadPatientData leaves nothing running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Visibility pair set together in bindDashboardModel; after each bind exactly one of them is
     * visible.
     */
    public final ObservableInt primaryVisibility = new ObservableInt();
    public final ObservableInt secondaryVisibility = new ObservableInt();
    public final MutableLiveData dataSource = new MutableLiveData();
    public final MutableLiveData color = new MutableLiveData();
    public final MutableLiveData imageName = new MutableLiveData();
    public final MutableLiveData lastUpdated = new MutableLiveData();
    public final MutableLiveData title = new MutableLiveData();
    public final MutableLiveData type = new MutableLiveData();
    public final MutableLiveData unit = new MutableLiveData();
    public final MutableLiveData value1 = new MutableLiveData();
    public final MutableLiveData value2 = new MutableLiveData();
    public final MutableLiveData progress = new MutableLiveData();
    /**
     * The lists start empty so readers never see null before a load finishes; the zip combiners
     * replace these references rather than adding to them.
     */
    public ArrayList<com.d2d.mobile.model.getWeightData.DataItem> weight = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getTemperatureData.InputDataItem> temperature = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getStepsData.DataItem> steps = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getPulseOxData.DataItem> oxygen = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getHeartRateData.DataItem> pulse = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getBloodSugarData.DataItem> bloodSugar = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getHba1cData.DataItem> hba1cList = new ArrayList<>();
    public ArrayList bloodPressure = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.sleep.SleepDataResponse1.InputData> sleep = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.staircaseData.StaircaseDataResponse.InputData> staircase = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getEcgData.DataItem> ecg = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getBmiData.DataItem> bmi = new ArrayList<>();
    public ArrayList heartRateList = new ArrayList<>();
    public ArrayList bodyHistoryList = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getBodyData.DataItem> bodyA = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getStressData.DataItem> stress = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getBodyData.DataItem> bodyH = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getBodyData.DataItem> bodyW = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getBodyFatData.DataItem> bodyFat = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.getRespirationData.DataItem> respiration = new ArrayList<>();
    /** The patient's continuous glucose readings and food diary entries (their progress rows). */
    public ArrayList<com.d2d.mobile.model.getCGMData.DataItem> cgmList = new ArrayList<>();
    public ArrayList<com.d2d.mobile.model.food_diary.SelectedFood> foodDiary = new ArrayList<>();

    /**
     * Builds a cold Observable over a RecordLoader with 2 as its last argument; nothing loads
     * until it is subscribed, and the loader then runs on an io thread.
     */
    public static Observable loadRecords(int i, String datetime) {
        RecordLoader loader = new RecordLoader(datetime, i, 2);
        return Observable.create(loader).subscribeOn(Schedulers.io());
    }

    /**
     * Must run on the main thread, because LiveData.setValue throws when called from any other
     * thread.
     */
    public final void bindDashboardModel(DashboardDataModel dashboardDataModel) {
        this.color.setValue(dashboardDataModel.getColor());
        this.imageName.setValue(dashboardDataModel.getImage_name());
        // A null last-updated time leaves the previous value in place, while the other fields are
        // overwritten even with null.
        if (dashboardDataModel.getLast_updated() != null) {
            MutableLiveData lastUpdatedData = this.lastUpdated;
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
     * Clears the unit when it reads staircase in any letter case, so "StairCase" becomes "", and
     * returns the same LiveData so callers can observe it.
     */
    public final MutableLiveData resetStaircaseUnit() {
        MutableLiveData unitData = this.unit;
        // String.valueOf turns a null unit into "null", so null never throws and stays unchanged;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = String.valueOf(unitData.getValue()).toLowerCase(Locale.ROOT);
        if ("staircase".equals(lowerCase)) {
            unitData.setValue("");
        }
        return unitData;
    }

    /**
     * Starts three zips that finish independently, so the list groups may arrive in any order;
     * patientId reaches only the two RecordLoaders of the third group. A source that completes
     * without emitting ends its zip without calling the combiner.
     */
    public final void loadPatientData(String patientId) {
        Scheduler scheduler = Schedulers.io();
        Observable subscribeOn = Observable.create(new DataSyncLoader(7, 18)).subscribeOn(scheduler);
        Observable subscribeOn2 = Observable.create(new DataSyncLoader(7, 9)).subscribeOn(scheduler);
        Observable subscribeOn3 = Observable.create(new DataSyncLoader(7, 2)).subscribeOn(scheduler);
        Observable subscribeOn4 = Observable.create(new DataSyncLoader(7, 12)).subscribeOn(scheduler);
        Observable subscribeOn5 = Observable.create(new DataSyncLoader(7, 5)).subscribeOn(scheduler);
        Observable subscribeOn6 = Observable.create(new DataSyncLoader(7, 4)).subscribeOn(scheduler);
        Observable subscribeOn7 = Observable.create(new DataSyncLoader(7, 6)).subscribeOn(scheduler);
        Observable subscribeOn8 = Observable.create(new DataSyncLoader(7, 19)).subscribeOn(scheduler);
        Observable subscribeOn9 = Observable.create(new DataSyncLoader(7, 10)).subscribeOn(scheduler);
        // Nine sources select the Function9 overload, so by position the loaders fill weight,
        // temperature, bloodPressure, oxygen, pulse, bloodSugar, steps, staircase and sleep; for
        // example, DataSyncLoader(7, 18) feeds weight. The combiner runs on the io thread that
        // delivers the last needed item, before observeOn takes effect.
        Observable combined = Observable.zip(subscribeOn, subscribeOn2, subscribeOn3, subscribeOn4, subscribeOn5, subscribeOn6, subscribeOn7, subscribeOn8, subscribeOn9, new DashboardListsCombiner(this)).subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread());
        Disposable d11 = combined.subscribe(new FunctionConsumer(VitalsChatCallback.VITAL_SEVEN, 13));
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(d11);
        Observable subscribeOn10 = Observable.create(new DataSyncLoader(7, 7)).subscribeOn(scheduler);
        Observable subscribeOn11 = Observable.create(new DataSyncLoader(7, 17)).subscribeOn(scheduler);
        Observable subscribeOn12 = Observable.create(new DataSyncLoader(7, 1)).subscribeOn(scheduler);
        Observable subscribeOn13 = Observable.create(new DataSyncLoader(7, 3)).subscribeOn(scheduler);
        Observable subscribeOn14 = Observable.create(new DataSyncLoader(7, 8)).subscribeOn(scheduler);
        Observable subscribeOn15 = Observable.create(new DataSyncLoader(7, 11)).subscribeOn(scheduler);
        Observable subscribeOn16 = Observable.create(new DataSyncLoader(7, 16)).subscribeOn(scheduler);
        Observable subscribeOn17 = Observable.create(new DataSyncLoader(7, 14)).subscribeOn(scheduler);
        // Eight sources select the Function8 overload: respiration, stress, ecg, bodyA, bodyH,
        // bodyW, bodyFat and bmi in that order, so DataSyncLoader(7, 7) feeds respiration.
        Observable combined2 = Observable.zip(subscribeOn10, subscribeOn11, subscribeOn12, subscribeOn13, subscribeOn14, subscribeOn15, subscribeOn16, subscribeOn17, new DashboardListsCombiner(this)).subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(combined2.subscribe(new FunctionConsumer(VitalsChatCallback.VITAL_EIGHT, 14)));
        Observable subscribeOn18 = Observable.create(new DataSyncLoader(7, 15)).subscribeOn(scheduler);
        Observable subscribeOn19 = Observable.create(new RecordLoader(patientId, 7, 1)).subscribeOn(scheduler);
        Observable subscribeOn20 = Observable.create(new RecordLoader(patientId, 7, 0)).subscribeOn(scheduler);
        DashboardListsCombiner combiner = new DashboardListsCombiner(this);
        // Three sources select the Function3 overload: DataSyncLoader(7, 15) feeds hba1cList, and
        // the two patient RecordLoaders feed cgmList and then foodDiary.
        Observable combined3 = Observable.zip(subscribeOn18, subscribeOn19, subscribeOn20, combiner).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(combined3.subscribe(new FunctionConsumer(VitalsChatCallback.VITAL_NINE, 15)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing cancels any unfinished load, so no further items reach the combiners or the
        // consumers.
        this.disposables.dispose();
    }
}
