/*
 * Finally-action for the alerts load pipeline: whether the stream completes, fails or is disposed,
 * it hides the view model's content and toolbar and clears its refreshing flag.
 */
package app.alerts;

import io.reactivex.rxjava3.functions.Action;

import android.view.View;

public final class AlertsRunnable implements Action {
    public final int kind;
    public final AlertsViewModel owner;

    @Override
    public final void run() {
        Integer gone = View.GONE;
        // Both branches run the same steps, so every kind value behaves alike.
        switch (kind) {
            case 0:
                owner.contentVisibility.setValue(gone);
                owner.toolbarVisibility.setValue(gone);
                owner.refreshing.set(false);
                return;
            default:
                owner.contentVisibility.setValue(gone);
                owner.toolbarVisibility.setValue(gone);
                owner.refreshing.set(false);
                return;
        }
    }

    public AlertsRunnable(AlertsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
