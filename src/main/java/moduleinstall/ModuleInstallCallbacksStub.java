/*
 * Binder stub that turns incoming transactions on the callbacks descriptor into calls on
 * ModuleInstallCallbacks; subclasses supply onInstall and may override onAvailability, whose
 * default throws.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends pj.b_2 implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
    }

    // Dispatches an incoming binder transaction to the matching callback.
    @Override
    public final boolean j(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Parcel fields are read in the order the sender wrote them, Status first and then the
            // response, so swapping these reads would misparse the data.
            Status status = (Status) zac.zaa(data, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) zac.zaa(data, ModuleAvailabilityResponse.CREATOR);
            zac.zab(data);
            onAvailability(status, moduleAvailabilityResponse);
        } else if (code == 2) {
            Status status2 = (Status) zac.zaa(data, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) zac.zaa(data, ModuleInstallResponse.CREATOR);
            zac.zab(data);
            onInstall(status2, moduleInstallResponse);
        } else if (code == 3) {
            Status status3 = (Status) zac.zaa(data, Status.CREATOR);
            ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) zac.zaa(data, ModuleInstallIntentResponse.CREATOR);
            zac.zab(data);
            // Codes 3 and 4 are read fully but then throw UnsupportedOperationException, so no
            // callback runs for them.
            throw new UnsupportedOperationException();
        } else if (code != 4) {
            // Unknown codes return false, signalling that the transaction was not handled here.
            return false;
        } else {
            Status status4 = (Status) zac.zaa(data, Status.CREATOR);
            zac.zab(data);
            throw new UnsupportedOperationException();
        }
        // Only codes 1 and 2 reach this true.
        return true;
    }

    @Override
    public void onAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // Subclasses that receive availability results must override this.
        throw new UnsupportedOperationException();
    }
}
