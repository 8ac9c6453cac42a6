package app.vitals;

import app.logging.Logger2;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a request the manual vital entry screen started, by kind: 0 = the care plan's
 * "last done on" update for the vital group (its answer and failure go to AddVitalLambda 0 and 1),
 * logged under the screen's tag.
 */
public final class CompletionAction implements Action {
    public final AddVitalDetailActivity activity;
    public final int kind;

    public CompletionAction(AddVitalDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("CompletionAction kind " + kind);
        }
        Logger2.log(activity.tag, "checkAndSetDoneOnForVitalGroup complete");
    }
}
