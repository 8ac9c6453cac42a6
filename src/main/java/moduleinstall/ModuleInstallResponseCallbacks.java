/*
 * Receives install results: a non-null response is stored in the shared AtomicReference, and the
 * status is passed with the completion source to p7_2.r.
 */
package moduleinstall;

import app.util.p7_2;

import app.core.va_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import jk.j_2;

public final class ModuleInstallResponseCallbacks extends ModuleInstallCallbacksStub {
    public final AtomicReference responseRef;
    public final j_2 completionSource;

    @Override
    public final void onInstall(Status status, ModuleInstallResponse moduleInstallResponse) {
        if (moduleInstallResponse != null) {
            // A null response leaves any earlier stored value in place.
            this.responseRef.set(moduleInstallResponse);
        }
        p7_2.r(status, null, this.completionSource);
        if (!status.isSuccess() || moduleInstallResponse != null && moduleInstallResponse.zaa()) {
            va_2.k(null, "Listener must not be null");
            throw null;
        }
    }

    public ModuleInstallResponseCallbacks(ChatMessageStore chatMessageStore, AtomicReference atomicReference, j_2 taskCompletionSource) {
        // Stores the caller's reference and completion source as given, so results written here
        // are visible to whoever holds them.
        this.responseRef = atomicReference;
        this.completionSource = taskCompletionSource;
    }
}
