/*
 * Stand-in for Play services' module install service proxy (the app's copy,
 * moduleinstall.ModuleInstallServiceProxy, extends the served base proxy whose calls are not public):
 * calls of IModuleInstallService over its binder.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleInstallServiceProxy implements BaseProxy {
    private static final String DESCRIPTOR = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    private final IBinder remote;

    public ModuleInstallServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** A one-way call; the data parcel is recycled. */
    @Override
    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
