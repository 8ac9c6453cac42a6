package health;

import app.health2.RecordLoader;
import com.d2d.mobile.model.getCGMData.DataItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;

/** The progress screens' data requests. */
public final class ProgressRequests {

    private ProgressRequests() {
    }

    /**
     * The patient's stored glucose (CGM) readings of one day (createdDate equal to the "yyyy-MM-dd"
     * prefix of datetime), oldest first, read on the IO scheduler; an empty list when the day has none.
     */
    public static Observable<List<DataItem>> createDailyRequest(int patientId, String datetime) {
        final String day = datetime.length() >= 10 ? datetime.substring(0, 10) : datetime;
        // RecordLoader's day mode (2) takes the date first and the user id second.
        return Observable.create(new RecordLoader(day, patientId, 2)).subscribeOn(Schedulers.io());
    }
}
