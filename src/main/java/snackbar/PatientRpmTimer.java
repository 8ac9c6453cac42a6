/*
 * A snackbar-style transient bar with a message, an optional action button, and a duration code
 * that the shared SnackbarManager acts on. make walks up from a view to pick a parent, inflates a
 * content layout chosen by theme attributes, and sets the text and duration. setAction or
 * setRetryAction wires the button before show. show adjusts the timeout for accessibility, then,
 * under the manager's lock, either refreshes this bar's record or queues it as next.
 */
package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.common.ActionClickListener;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mdstelehealth.provider.R;

public final class PatientRpmTimer extends BaseTransientBar {
    /**
     * Index 0 is the button style and index 1 the text view style; make reads them in that order.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    /**
     * Taken from the parent's context; show asks it for recommended timeouts and the touch
     * exploration state.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * Set by setAction; show uses it to lengthen or suppress the timeout when the bar has a
     * button.
     */
    public boolean hasAction;

    /**
     * An empty text or a null listener hides the button and clears its listener. Otherwise the
     * click is wrapped in a kind 0 DelegatingClickListener, so the bar is also dismissed after the
     * caller's listener runs.
     */
    public final void setAction(CharSequence text, View.OnClickListener listener) {
        Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        } else {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new DelegatingClickListener(this, 0, listener));
        }
    }

    public PatientRpmTimer(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout content1) {
        super(context, parent, content, content1);
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

    /**
     * Climbs the ancestors and stops at the first CoordinatorLayout or at a FrameLayout whose id
     * is android.R.id.content. Any other FrameLayout only becomes a fallback, and a later one
     * overwrites it. Example: a view inside FrameLayout A inside FrameLayout B, with neither being
     * content, ends with B as the parent.
     */
    public static PatientRpmTimer make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }

                parent = (ViewGroup) view;
            }

            // The walk ends when getParent is null or is not a View, as at the top of the
            // hierarchy.
            if (view != null) {
                ViewParent parent1 = view.getParent();
                if (parent1 instanceof View) {
                    view = (View) parent1;
                } else {
                    view = null;
                }
            }
        } while (view != null);

        // Reached when the path holds no CoordinatorLayout or FrameLayout, or when view was null
        // to begin with.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            int buttonResId = array.getResourceId(0, -1);
            int textResId = array.getResourceId(1, -1);
            array.recycle();
            // Both theme attributes must resolve to a resource (not -1) for the mtrl layout to be
            // picked. Example: a button style with a text style of -1 gives 0, and the design
            // layout is used.
            int layoutResId = (buttonResId == -1 || textResId == -1) ? 0 : 1;
            SnackbarContentLayout content;
            if (layoutResId != 0) {
                content = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, parent, false);
            } else {
                content = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
            }

            // The same inflated layout is passed for both content parameters.
            PatientRpmTimer timer = new PatientRpmTimer(context, parent, content, content);
            ((SnackbarContentLayout) timer.view.getChildAt(0)).getMessageView().setText(text);
            // Duration codes follow SnackbarManager.scheduleTimeout: -2 never times out, -1 is
            // 1500 ms, 0 is 2750 ms, and positive values are milliseconds.
            timer.duration = duration;
            return timer;
        }
    }

    /**
     * Duration -2 keeps this bar up until it is dismissed or replaced.
     */
    public static PatientRpmTimer makeFromResource(View view, int resId) {
        return make(view, view.getResources().getText(resId), -2);
    }

    /**
     * A null listener hides the button, as in setAction.
     */
    public final void setRetryAction(ActionClickListener listener) {
        this.setAction(this.context.getText(R.string.retry), listener);
    }

    public final void show() {
        SnackbarManager manager = SnackbarManager.getInstance();
        int timeout = this.duration;

        // A -2 bar stays indefinite and skips the accessibility adjustment.
        if (timeout != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and later, flags 1 and 2 declare icon and text content, and 4 adds
                // controls when there is an action; the system may then return a longer timeout.
                // Example: an action bar passes flags 7.
                int flags = 1;
                flags |= 2;
                if (this.hasAction) {
                    flags |= 4;
                }

                timeout = this.accessibilityManager.getRecommendedTimeoutMillis(timeout, flags);
            } else if (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) {
                timeout = -2;
            }
        }

        ScanListener bar = this.target;
        synchronized (manager.lock) {
            // When this bar is already showing, its record takes the new timeout and the pending
            // timeout message is replaced by a fresh one.
            if (manager.isCurrent(bar)) {
                SnackbarRecord record = manager.current;
                record.duration = timeout;
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeout(manager.current);
            } else {
                // Otherwise this bar becomes next, reusing its queued record if there is one. The
                // current bar is told to hide with event 4, and the next bar shows at once only
                // when there is no current bar or that bar has been collected.
                boolean isNext = false;
                if (manager.next != null) {
                    if (bar != null && manager.next.content.get() == bar) {
                        isNext = true;
                    }
                }

                if (isNext) {
                    manager.next.duration = timeout;
                } else {
                    manager.next = new SnackbarRecord(timeout, bar);
                }

                SnackbarRecord current = manager.current;
                if (current == null || !manager.dispatchTimeout(current, 4)) {
                    manager.current = null;
                    manager.showNext();
                }
            }
        }
    }
}
