package app.alerts;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the loading state when an alert list load is subscribed (kind 2: all alerts, any other
 * kind: assigned alerts). showLoader shows the full-screen progress (contentVisibility), used by
 * the first load and pull to refresh; showEmpty shows the bottom loader (toolbarVisibility), used
 * when a further page is requested. AlertsRunnable / PatientsRunnable hide both again when the load
 * ends.
 */
public final class AlertsLoadState implements Consumer<Disposable> {
    public final Object viewModel;
    public final boolean showLoader;
    public final boolean showEmpty;
    public final int kind;

    public AlertsLoadState(Object viewModel, boolean showLoader, boolean showEmpty, int kind) {
        this.viewModel = viewModel;
        this.showLoader = showLoader;
        this.showEmpty = showEmpty;
        this.kind = kind;
    }

    @Override
    public final void accept(Disposable disposable) {
        if (kind == 2) {
            AlertsViewModel alerts = (AlertsViewModel) viewModel;
            if (showLoader) {
                alerts.contentVisibility.setValue(View.VISIBLE);
            }
            if (showEmpty) {
                alerts.toolbarVisibility.setValue(View.VISIBLE);
            }
        } else {
            AssignedPatientsViewModel assigned = (AssignedPatientsViewModel) viewModel;
            if (showLoader) {
                assigned.contentVisibility.setValue(View.VISIBLE);
            }
            if (showEmpty) {
                assigned.toolbarVisibility.setValue(View.VISIBLE);
            }
        }
    }
}
