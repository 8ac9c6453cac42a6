/*
 * An RxJava Action whose run does one of two things depending on kind. Kind 0 only checks that the
 * fragment and its tag are non-null. Any other kind clears the customer list view model's loading
 * flag and posts 8 to its error LiveData.
 */
package app.vitals;

import customers.CustomerListViewModel;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.hints.ClassInitMarker;

public final class VitalActionTask implements Action {
    public final int kind;
    /**
     * Cast to HealthProgressFragment for kind 0 and to CustomerListViewModel otherwise; an object
     * of the wrong type throws ClassCastException.
     */
    public final Object target;

    public VitalActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HealthProgressFragment fragment = (HealthProgressFragment) target;
                ClassInitMarker hints = HealthProgressFragment.hints;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String tag = fragment.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "tag");
                return;
            default:
                CustomerListViewModel viewModel = (CustomerListViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.isLoading.set(false);
                viewModel.errorLiveData.setValue(8);
                return;
        }
    }
}
