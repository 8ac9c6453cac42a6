/*
 * Play services client for the module install service: the constructor passes the fixed value 308
 * to the parent, and the overrides supply the service descriptor, start action, required features
 * and a constant int.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.core.ModuleInstallFeatures;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ModuleInstallClient extends xi.e_2 {
    // Wraps the binder in a service proxy unless a local interface is available.
    @Override
    public final IInterface i(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            // With no binder there is no interface, so callers get null rather than a proxy.
            return null;
        }
        // queryLocalInterface returns an in-process object only when the descriptor matches,
        // otherwise null; null fails instanceof, so a remote binder is wrapped in a new proxy.
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return queryLocalInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) queryLocalInterface : new ModuleInstallServiceProxy(iBinder);
    }

    public ModuleInstallClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionFailedListener, OnConnectionFailedListener connectionCallbacks) {
        super(context, looper, 308, clientSettings, connectionFailedListener, connectionCallbacks);
    }

    // Minimum Play services version.
    @Override
    public final int e() {
        return 17895000;
    }

    @Override
    public final Feature[] j() {
        // Returns the shared array itself, not a copy.
        return ModuleInstallFeatures.moduleInstallFeatures;
    }

    // Service interface descriptor.
    @Override
    public final String m() {
        // Must match the descriptor used by ModuleInstallServiceProxy and by the query in i.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    // Action used to start the service.
    @Override
    public final String n() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final boolean s() {
        return true;
    }
}
