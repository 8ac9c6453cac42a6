/*
 * Stand-in for Play services' module install client (the app's copy, moduleinstall.ModuleInstallClient,
 * stays out with its shrunk base): the module install service proxy over the connected binder.
 */
package client;

import android.os.IBinder;

import binder.ModuleInstallServiceProxy;

public final class ModuleInstallClient extends BaseClient {
    private final IBinder service;

    public ModuleInstallClient(IBinder service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return new ModuleInstallServiceProxy(service);
    }
}
