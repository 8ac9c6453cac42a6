/*
 * Click listener that opens the fragment's add-vitals sheet, with the mode deciding whether a
 * failure is caught.
 */
package health.progress;

import android.view.View;

import app.logging.Logger2;

import com.d2d.mobile.screens.progress.ProgressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressClickListener implements View.OnClickListener {
    public final int mode;
    public final ProgressFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ProgressFragment fragment = this.fragment;
        // In mode 0, any exception from showAddVitalsSheet propagates to the caller. Every other
        // mode catches the exception and logs it through Logger2, so the click cannot crash the
        // app.
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.showAddVitalsSheet();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        fragment.showAddVitalsSheet();
                    } catch (Exception e) {
                        Logger2.logException("display add vital error: ", e, false);
                    }
                    return;
                }
        }
    }

    /**
     * The mode is the second argument, after the fragment.
     */
    public ProgressClickListener(ProgressFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
