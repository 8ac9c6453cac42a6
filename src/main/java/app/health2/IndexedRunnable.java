/*
 * Holds a view model and exposes it as an RxJava Action whose only work, when run, is to confirm
 * that the view model and its tag field are present.
 */
package app.health2;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action whose run() picks a body by caseId. Every body, the default included, makes the same two
 * Intrinsics checks on the view model and its tag and then returns. All caseId values therefore
 * behave alike, including negative ones and ones above 28, and run() has no effect beyond those
 * checks.
 */
public final class IndexedRunnable implements Action {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int caseId;
    /**
     * The only state run() reads. It is used both as the checked value and as the owner of the tag
     * field that is checked second.
     */
    public final HealthDataViewModel viewModel;

    /**
     * Neither argument is checked here. A null view model is stored as given and fails only when
     * run() is called.
     */
    public IndexedRunnable(HealthDataViewModel healthDataViewModel, int i) {
        this.caseId = i;
        this.viewModel = healthDataViewModel;
    }

    /**
     * Returns nothing and changes no state: run() either completes silently or throws from one of
     * the two Kotlin null checks. Any such exception leaves run() unchanged, since nothing here
     * catches it.
     */
    @Override
    public final void run() {
        int i = this.caseId;
        HealthDataViewModel healthDataViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The view model is checked before its tag is read. A null view model therefore
                // throws here, under the name this$0, instead of failing on the field access in
                // the next line.
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                // A null tag throws here, under the name tag. A present tag is read but not used
                // any further.
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 14:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 17:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 19:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 20:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 21:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 22:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 23:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 24:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 25:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 26:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 27:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            case 28:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
            default:
                Intrinsics.checkNotNullParameter(healthDataViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(healthDataViewModel.tag, "tag");
                return;
        }
    }
}
