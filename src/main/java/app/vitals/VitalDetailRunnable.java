package app.vitals;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

/**
 * Action for io.reactivex.rxjava3.functions.Action. Kind 0 does nothing, kinds 4 and 5 close the screen, and every other
 * kind posts ActivityUiRunnable kind 0 to the UI thread.
 */
public final class VitalDetailRunnable implements io.reactivex.rxjava3.functions.Action, Runnable {
    public final int kind;
    public final AddVitalDetailActivity activity;

    public VitalDetailRunnable(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.kind = i;
        this.activity = addVitalDetailActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        switch (i) {
            case 0:
                // Nothing to do for this kind.
                int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
                break;
            case 4:
            case 5:
                // After the success dialog's OK (DialogClickListener 3 and 4): the screen closes with
                // its result, as DelayedActionRunnable 4 does.
                new DelayedActionRunnable(addVitalDetailActivity, 4).run();
                break;
            default:
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                // Posted to the UI thread because run may be called from a background thread.
                addVitalDetailActivity.runOnUiThread(new ActivityUiRunnable(addVitalDetailActivity, 0));
                break;
        }
    }
}
