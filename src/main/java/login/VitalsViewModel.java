package login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.camera2.DispatchRunnable;
import app.common.AppUtils;
import app.dates.DateUtils;
import app.encounter3.ScreenActionHandler;

import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VitalsViewModel extends ViewModel {
	public final CompositeDisposable disposables;
	public String formattedDate;
	public final MutableLiveData loadingState;
	public final MutableLiveData errorState;
	public Integer patientId;
	public int selectedPosition;
	public Integer userId;

	public static Observable createVitalsObservable(LogDailyVitalDetailRequest vitalDetailRequest) {
		ScreenActionHandler handler = new ScreenActionHandler(28, vitalDetailRequest);
		return Observable.create(handler);
	}

	/**
	 * Loading runs on a new raw thread, not through an Rx scheduler, so it is not tied to the
	 * disposables.
	 */
	public final void loadSubType(int recordType, String subType) {
		Intrinsics.checkNotNullParameter(subType, "subType");
		new Thread(new DispatchRunnable(this, subType, recordType, 5)).start();
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		// Disposing here cancels every subscription added by this view model when it is destroyed.
		this.disposables.dispose();
	}

	/**
	 * Reformats a date string into UTC ISO form, for example a parsed instant of 2020-01-02
	 * 03:04:05 UTC becomes 2020-01-02T03:04:05.000000Z; any parse failure returns an empty string.
	 */
	public final String convertToIsoUtc(String dateTime) {
		try {
			Date parsedDate = DateUtils.parseDateString(dateTime);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			String str = simpleDateFormat.format(parsedDate);
			// The formatted text always holds one space between date and time, so splitting yields
			// exactly those two parts.
			List dateParts = str != null ? StringsKt.split(str, new String[]{" "}, false, 0) : null;
			Intrinsics.checkNotNull(dateParts);
			return dateParts.get(0) + "T" + dateParts.get(1) + ".000000Z";
		} catch (Exception e) {
			return "";
		}
	}

	/** The care plan (careplan_group_table id) the next reading of the entry screen is logged under. */
	public Integer carePlanId;
	/**
	 * The user the care plan of the requested vital belongs to, posted by getCarePlan: one event per request,
	 * handed to one observer and not replayed (each Save of the entry screen observes it again).
	 */
	public final MutableLiveData<Integer> carePlan = new app.compose.lambdas.SingleLiveEvent();
	/** Status of the device's stored-history sync (the scale's readings); each value uploads what was measured. */
	public final MutableLiveData<Integer> historyState = new MutableLiveData<>();

	/**
	 * Looks up, off the main thread, the care plan of [vitalType] (its subtype or type) and posts its
	 * user; with no stored plan the reading belongs to the patient (or the signed-in user).
	 * [progressType] is the screen's vital kind, kept with the request for the log.
	 */
	public final void getCarePlan(int progressType, String vitalType) {
		new Thread(() -> {
			Integer planUser = null;
			try (android.database.Cursor cursor = com.d2d.mobile.database.AppDatabase.getInstance().query(
					"SELECT id, userId FROM careplan_group_table WHERE subtype = ? OR type = ? LIMIT 1",
					new Object[]{vitalType, vitalType})) {
				if (cursor.moveToFirst()) {
					carePlanId = cursor.isNull(0) ? null : cursor.getInt(0);
					planUser = cursor.isNull(1) ? null : cursor.getInt(1);
				} else {
					carePlanId = null;
				}
			} catch (Exception e) {
				carePlanId = null;
				app.logging.Logger2.logError("getCarePlan(" + progressType + ") error: ", e, false);
			}
			Integer owner = planUser != null ? planUser : (patientId != null ? patientId : userId);
			// else the signed-in user, the one who logs the reading
			if (owner == null && app.common.AppFlags.userId != null && app.common.AppFlags.userId.matches("\\d+")) owner = Integer.valueOf(app.common.AppFlags.userId);
			carePlan.postValue(owner);
		}).start();
	}

	public VitalsViewModel() {
		// The formatted date starts at the current date and time when the view model is created.
		this.formattedDate = AppUtils.getCurrentDateTime();
		this.loadingState = new MutableLiveData();
		this.errorState = new MutableLiveData();
		this.disposables = new CompositeDisposable();
	}
}
