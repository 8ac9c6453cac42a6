/*
 * Wraps a remote IBinder and hands it back unchanged from asBinder; it adds no calls of its own to
 * RemoteService.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
