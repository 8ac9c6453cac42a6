package app.vitals;

import androidx.lifecycle.ViewModel;

import app.compose.lambdas.SingleLiveEvent;
import com.d2d.mobile.model.ecg.ItemResult;
import com.d2d.mobile.model.getEcgData.DataItem;

import java.util.ArrayList;

/**
 * Holds the disposables container and a result subject, and owns the subject's lifetime.
 */
public final class EcgViewModel extends ViewModel {
    public final SingleLiveEvent disposables = new SingleLiveEvent();
    public final io.reactivex.rxjava3.disposables.CompositeDisposable resultSubject = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Builds one ItemResult per started minute of recording. For example, 61 seconds gives ceil(61
     * / 60.0) = 2 items and 0 seconds gives none. A null recording duration or id throws
     * NullPointerException on unboxing. A missing heart rate or result value becomes 0.
     */
    public static ArrayList buildItemResults(DataItem dataItem) {
        ArrayList arrayList = new ArrayList();
        Integer recordingDuration = dataItem.getRecordingDuration();
        int iCeil = (int) Math.ceil(recordingDuration.intValue() / 60.0d);
        for (int i = 0; i < iCeil; i++) {
            Integer id = dataItem.getId();
            int iIntValue = id;
            int iIntValue2 = dataItem.getHeartRate() == null ? 0 : dataItem.getHeartRate();
            int iIntValue3 = dataItem.getResultValue() == null ? 0 : dataItem.getResultValue();
            arrayList.add(new ItemResult(iIntValue, iIntValue2, null, null, 0, 0, 0, iIntValue3));
        }
        return arrayList;
    }

    /**
     * Disposes the subject when the ViewModel is cleared so that it cannot outlive the screen.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        this.resultSubject.dispose();
    }
}
