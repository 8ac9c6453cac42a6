package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Binder stub: reads the callback arguments from the parcel and dispatches them by transaction
 * code.
 */
public abstract class ModuleInstallCallbacksStub extends pj.b_2 implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
    }

    // Dispatches an incoming binder transaction to the matching callback.
    @Override
    public final boolean j(int code, Parcel data, Parcel reply) {
        // Code 1 is availability and code 2 is install; codes 3 and 4 are read in full and then
        // rejected; any other code returns false so the base class can handle it.
        if (code == 1) {
            Status status = (Status) rj.a_2.a(data, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) rj.a_2.a(data, ModuleAvailabilityResponse.CREATOR);
            // Called after all arguments are read, before dispatch.
            rj.a_2.b(data);
            onAvailability(status, moduleAvailabilityResponse);
        } else if (code == 2) {
            Status status2 = (Status) rj.a_2.a(data, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) rj.a_2.a(data, ModuleInstallResponse.CREATOR);
            rj.a_2.b(data);
            onInstall(status2, moduleInstallResponse);
        } else if (code == 3) {
            Status status3 = (Status) rj.a_2.a(data, Status.CREATOR);
            ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) rj.a_2.a(data, ModuleInstallIntentResponse.CREATOR);
            rj.a_2.b(data);
            throw new UnsupportedOperationException();
        } else if (code != 4) {
            return false;
        } else {
            Status status4 = (Status) rj.a_2.a(data, Status.CREATOR);
            rj.a_2.b(data);
            throw new UnsupportedOperationException();
        }
        return true;
    }

    /**
     * Unsupported unless a subclass overrides it.
     */
    @Override
    public void onAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }
}
