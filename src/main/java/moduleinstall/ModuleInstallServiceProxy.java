/*
 * Wraps a remote binder for the module install service under the same descriptor that
 * ModuleInstallClient.i queries.
 */
package moduleinstall;

import android.os.IBinder;

public final class ModuleInstallServiceProxy extends com.google.android.gms.internal.base.zaa {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
}
