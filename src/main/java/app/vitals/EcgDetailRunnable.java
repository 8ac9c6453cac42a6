/*
 * Runnable carrying one of three UI steps for an ECGDetailActivity, picked by action id. Id 0
 * shows page 0, id 1 starts the loading view's animator if it has one, and any other id hides the
 * loading view. Each step changes views, so it must run on the UI thread.
 */
package app.vitals;

import android.animation.ValueAnimator;
import android.view.View;

import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EcgDetailRunnable implements Runnable {
    public final int action;
    public final ECGDetailActivity activity;

    public EcgDetailRunnable(ECGDetailActivity eCGDetailActivity, int action) {
        this.action = action;
        this.activity = eCGDetailActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        ECGDetailActivity eCGDetailActivity = this.activity;
        switch (action) {
            case 0: {
                int initialValue = ECGDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(eCGDetailActivity, "this$0");
                eCGDetailActivity.showPage(0);
                return;
            }
            case 1: {
                int initialValue = ECGDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(eCGDetailActivity, "this$0");
                ValueAnimator valueAnimator = eCGDetailActivity.getBinding().loadingView.animator;
                // A loading view without an animator is left as is, with no error.
                if (valueAnimator != null) {
                    valueAnimator.start();
                }
                return;
            }
            default: {
                int initialValue = ECGDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(eCGDetailActivity, "this$0");
                // GONE removes the loading view from the layout as well as from sight.
                eCGDetailActivity.getBinding().loadingView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
