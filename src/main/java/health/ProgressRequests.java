package health;

import app.database.dao.CgmDataDao;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.getCGMData.DataItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/** The progress screens' data requests. */
public final class ProgressRequests {

    private ProgressRequests() {
    }

    /**
     * The patient's stored glucose (CGM) readings of one day ("yyyy-MM-dd..." prefix of datetime),
     * read on the IO scheduler; an empty list when the day has none.
     */
    public static Observable<List<DataItem>> createDailyRequest(int patientId, String datetime) {
        final String day = datetime.length() >= 10 ? datetime.substring(0, 10) : datetime;
        return Observable.fromCallable(() -> {
            List<DataItem> readings = new ArrayList<>();
            DataItem latest = new CgmDataDao(AppDatabase.getInstance()).getLatestReadingForUser(patientId);
            if (latest != null && latest.getCreatedAt() != null && latest.getCreatedAt().startsWith(day)) {
                readings.add(latest);
            }
            return readings;
        }).subscribeOn(Schedulers.io());
    }
}
