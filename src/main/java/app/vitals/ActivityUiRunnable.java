package app.vitals;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

/**
 * The vital entry screen's steps posted to its UI thread (VitalDetailRunnable posts them). Kind 0 ends
 * a request the screen started with showProgress: the progress dialog is hidden.
 */
public final class ActivityUiRunnable implements Runnable {
    public final AddVitalDetailActivity activity;
    public final int kind;

    public ActivityUiRunnable(AddVitalDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.hideProgress();
                return;
            default:
                throw new IllegalStateException("ActivityUiRunnable: unknown kind " + this.kind);
        }
    }
}
