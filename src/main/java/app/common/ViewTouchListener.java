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
                // The decompiler merged Material's exposed-dropdown end-icon touch handling (shrunk
                // textfield internals) into this listener; the served Material library does that
                // itself, and no app code builds this kind, so the event is just passed on.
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
