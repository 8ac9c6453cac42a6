package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/**
 * The header row of a patient's alerts screen (alerts_fragment: the included header and the
 * reviewed switch beside it). AlertsFragmentHandler turns the switch back off when marking the
 * alerts reviewed fails.
 */
public final class AlertsHeaderBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final SwitchCompat reviewedSwitch;

    public AlertsHeaderBinding(@NonNull View root, @NonNull SwitchCompat reviewedSwitch) {
        this.root = root;
        this.reviewedSwitch = reviewedSwitch;
    }

    /** Binds the header of an inflated alerts_fragment layout; throws when the switch is missing. */
    @NonNull
    public static AlertsHeaderBinding bind(@NonNull View alertsRoot) {
        View header = alertsRoot.findViewById(R.id.header);
        SwitchCompat reviewedSwitch = alertsRoot.findViewById(R.id.reviewedSwitch);
        if (reviewedSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(alertsRoot.getResources().getResourceName(R.id.reviewedSwitch)));
        }
        return new AlertsHeaderBinding(header != null ? header : reviewedSwitch, reviewedSwitch);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
