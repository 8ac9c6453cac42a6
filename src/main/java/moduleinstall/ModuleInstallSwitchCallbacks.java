/*
 * Serves either availability or install results depending on callbackType: type 0 forwards
 * availability and type 1 forwards install, each to p7_2.r with the completion source.
 */
package moduleinstall;

import app.util.p7_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import jk.j_2;

public final class ModuleInstallSwitchCallbacks extends ModuleInstallCallbacksStub {
    public final int callbackType;
    public final j_2 completionSource;

    @Override
    public final void onAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (this.callbackType) {
            case 0:
                p7_2.r(status, moduleAvailabilityResponse, this.completionSource);
                return;
            default:
                // For any type but 0 the parent throws UnsupportedOperationException here, so the
                // following throw is not reached.
                super.onAvailability(status, moduleAvailabilityResponse);
                throw null;
        }
    }

    @Override
    public final void onInstall(Status status, ModuleInstallResponse moduleInstallResponse) {
        if (this.callbackType != 1) {
            // Example: an object built with type 0 that receives an install result fails here
            // instead of completing.
            throw new UnsupportedOperationException();
        }
        p7_2.r(status, moduleInstallResponse, this.completionSource);
    }

    public ModuleInstallSwitchCallbacks(j_2 taskCompletionSource, int type) {
        this.callbackType = type;
        this.completionSource = taskCompletionSource;
    }
}
