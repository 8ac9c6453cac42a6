package app.alerts;

import android.view.View;

public final class AlertsRunnable implements uq.a_2 {
    public final int kind;
    public final AlertsViewModel owner;

    @Override
    public final void run() {
        Integer gone = View.GONE;
        // Both branches do the same steps, so kind does not change behavior: content and toolbar
        // hidden, refreshing set to false.
        switch (kind) {
            case 0:
                owner.contentVisibility.setValue(gone);
                owner.toolbarVisibility.setValue(gone);
                owner.refreshing.d(false);
                return;
            default:
                owner.contentVisibility.setValue(gone);
                owner.toolbarVisibility.setValue(gone);
                owner.refreshing.d(false);
                return;
        }
    }

    public AlertsRunnable(AlertsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
