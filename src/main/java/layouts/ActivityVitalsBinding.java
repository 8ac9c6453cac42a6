package layouts;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/**
 * View binding of the patient's vitals screen (layout activity_patient_vitals): the toolbar, the
 * monitoring header ({@link #content}: its on/off switch), the pull-to-refresh list of readings
 * and the loading view shown until the first load ends.
 */
public final class ActivityVitalsBinding implements ViewBinding {
    public final View root;
    public final Content content;
    public final SwipeRefreshLayout swipeRefresh;
    public final View loadingView;

    /** The monitoring header of the screen. */
    public static final class Content {
        public final View root;
        public final SwitchCompat toggleSwitch;

        Content(View root) {
            this.root = root;
            this.toggleSwitch = root.findViewById(R.id.swMonitoring);
        }
    }

    private ActivityVitalsBinding(View root) {
        this.root = root;
        this.content = new Content(root.findViewById(R.id.vitalsMonitoring));
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static ActivityVitalsBinding inflate(LayoutInflater inflater) {
        return new ActivityVitalsBinding(inflater.inflate(R.layout.activity_patient_vitals, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
