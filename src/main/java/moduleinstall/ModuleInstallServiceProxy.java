package moduleinstall;

import android.os.IBinder;

/**
 * Client-side proxy for the module install service binder.
 */
public final class ModuleInstallServiceProxy extends pj.a_2 {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 1);
    }
}
