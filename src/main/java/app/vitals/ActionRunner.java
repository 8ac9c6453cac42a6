/*
 * An Action tied to a DashboardViewModel and an integer id. Running it closes that view model's
 * details. The id only chooses a switch branch, and ids 0 and 1 also check the view model for null
 * first.
 */
package app.vitals;

import actions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Action {
    public final int action;
    public final DashboardViewModel target;

    @Override
    public final void run() {
        int action = this.action;
        DashboardViewModel target = this.target;
        // Every action id ends by hiding the details.
        switch (action) {
            case 0:
                // If the view model is null, checkNotNullParameter throws a NullPointerException
                // naming this$0 before hideDetails is reached.
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.hideDetails();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.hideDetails();
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                // Ids 2 and up, and any negative id, land here with no null check.
                target.hideDetails();
                return;
        }
    }

    public ActionRunner(DashboardViewModel dashboardViewModel, int action) {
        this.action = action;
        this.target = dashboardViewModel;
    }
}
