package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Touch listener whose action depends on kind; every branch returns false so the event still
 * reaches the view's own handling.
 */
public final class ViewTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                View targetView = (View) target;
                Intrinsics.checkNotNullParameter(targetView, "$view");
                boolean enabled = AppFlags.enabled;
                AppUtils.hideKeyboardForView(targetView);
                return false;
            }
            case 1: {
                // Feeds the touch to a gesture detector without consuming it.
                app.ui.widgets.EcgChartView listener = (app.ui.widgets.EcgChartView) target;
                listener.gestureDetector.onTouchEvent(event);
                return false;
            }
            case 2: {
                SearchView searchView = (SearchView) target;
                // Collapses the search view only if it is currently showing.
                if (searchView.isShowing()) {
                    searchView.hide();
                }
                return false;
            }
            default: {
                com.google.android.material.textfield.i_2 delegate = (com.google.android.material.textfield.i_2) target;
                // Action 1 is ACTION_UP; other actions are ignored.
                if (event.getAction() == 1) {
                    // the flag is cleared only when the previous touch is not within the last 300 ms
                    long duration = System.currentTimeMillis() - delegate.o;
                    // A negative difference means the clock went backwards and is treated as
                    // outside the window; e.g. touches 450 ms apart clear the flag, 200 ms apart
                    // keep it.
                    boolean outsideInterval = duration < 0L || duration > 300L;

                    if (outsideInterval) {
                        delegate.m = false;
                    }

                    delegate.u();

                    // Set after u() runs so the next touch within 300 ms sees it still set.
                    delegate.m = true;

                    delegate.o = System.currentTimeMillis();
                }
                return false;
            }
        }
    }

    public final Object target;
    public final int kind;

    public ViewTouchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
