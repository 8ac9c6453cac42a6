/*
 * Declares the two binder callbacks, availability and install, each receiving a Status and its
 * response; ModuleInstallCallbacksStub decodes incoming transactions into these calls.
 */
package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse);

    void onInstall(Status status, ModuleInstallResponse moduleInstallResponse);
}
