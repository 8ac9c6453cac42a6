package monitoring;

import android.view.View;
import android.widget.Chronometer;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/**
 * View binding of a screen's patient monitoring bar: the bar itself and the monitoring-time
 * chronometer in it (null when the bar has none).
 */
public final class PatientRpmTimer implements ViewBinding {
    public final View layMonitoring;
    public final Chronometer tvChronometer;

    private PatientRpmTimer(View layMonitoring, Chronometer tvChronometer) {
        this.layMonitoring = layMonitoring;
        this.tvChronometer = tvChronometer;
    }

    public static PatientRpmTimer bind(View root) {
        View chronometer = root.findViewById(R.id.chTimer);
        return new PatientRpmTimer(root, chronometer instanceof Chronometer ? (Chronometer) chronometer : null);
    }

    @Override
    public View getRoot() {
        return layMonitoring;
    }
}
