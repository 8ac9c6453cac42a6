package app.alerts;

import android.view.View;

public final class PatientsRunnable implements uq.a_2 {
    public final int kind;
    public final AssignedPatientsViewModel owner;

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

    public PatientsRunnable(AssignedPatientsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
