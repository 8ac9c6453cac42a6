/*
 * Runs one of two UI updates on a progress fragment, picked by the kind given to the constructor.
 * Kind 0 writes the stored string into the blood sugar unit text and label. Any other kind
 * restores the day navigation after a load. When the fragment already holds progress data, it then
 * starts the daily request for the stored date and keeps its subscription on the fragment.
 * Failures in either step are logged under the fragment's tag rather than thrown.
 */
package app.vitals;

import health.ProgressRequests;
import app.callbacks3.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.hints.ClassInitMarker;
import app.logging.Logger2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import app.util.IdConverter;

public final class BloodSugarTask implements Runnable {

    /**
     * Picks the branch in run: 0 updates the unit views, every other value reloads the day.
     */
    public final int kind;
    public final HealthProgressFragment owner;
    /**
     * Unit text for kind 0; for other kinds, the date-time passed to the daily request.
     */
    public final String value;

    public BloodSugarTask(HealthProgressFragment owner, String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String value = this.value;
        HealthProgressFragment owner = this.owner;
        switch (kind) {
            case 0:
                ClassInitMarker hints2 = HealthProgressFragment.hints;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(value, "$bloodSugarUnit");
                // The same string goes into both the unit text and the unit label, so the two
                // always match after this runs.
                owner.getBinding22().progressLayout.bloodSugarUnitText
                        .setText(value);
                owner.getBinding22().progressLayout.bloodSugarUnitLabel
                        .setText(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String tag = owner.tag;
                Intrinsics.checkNotNullParameter(value, "$datetime");
                try {
                    owner.hideLoader();
                    // Both day buttons go back to full opacity and are enabled again, with the
                    // date navigation refreshed between the two.
                    owner.getBinding22().progressLayout.previousDayButton.setAlpha(1.0f);
                    owner.getBinding22().progressLayout.previousDayButton.setEnabled(true);
                    owner.updateDateNavigation();
                    owner.getBinding22().progressLayout.nextDayButton.setAlpha(1.0f);
                    owner.getBinding22().progressLayout.nextDayButton.setEnabled(true);
                    try {
                        // Without progress data no request is made, so only the loader and the
                        // buttons change.
                        if (owner.progressData != null) {
                            // The patient id is converted to an integer and results are observed
                            // on the Android main thread, so the observer runs where views can be
                            // touched.
                            Observable request = ProgressRequests.createDailyRequest(
                                    IdConverter.toIntegerValue(owner.patientId),
                                    value).observeOn(AndroidSchedulers.mainThread());
                            DashboardVitalsObserver dashboardVitalsObserver = new DashboardVitalsObserver(owner,
                                    17);
                            // The new subscription replaces whatever dayLoad held, so the fragment
                            // can dispose it later.
                            owner.dayLoad = request.subscribe(new FunctionCallbackAdapter(dashboardVitalsObserver, 17));
                        }
                    }
                    catch (Exception exception) {
                        Intrinsics.checkNotNullExpressionValue(tag, "tag");
                        Logger2.error(tag, "cgmAPI error: " + exception.getMessage());
                    }
                }
                catch (Exception exception) {
                    // Errors from the view updates land here and go through a different logger
                    // than errors from building the request.
                    Intrinsics.checkNotNullExpressionValue(tag, "tag");
                    StringUtils.logError("cgmAPI error: ",
                            exception.getMessage(), tag);
                }
                return;
        }
    }
}
