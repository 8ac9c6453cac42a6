/*
 * Stand-in for Play services' GmsClient (com.google.android.gms.common.internal.GmsClient, served) under the
 * shrunk name moduleinstall.ModuleInstallClient extends, with the shrunk names it overrides: i = the service
 * interface over a binder, e = minimum Play services version, j = API features, m = service descriptor,
 * n = start-service action, o = dynamic lookup, s = client telemetry.
 */
package xi;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;

public abstract class e_2 extends GmsClient<IInterface> {

    protected e_2(Context context, Looper looper, int serviceId, com.google.android.gms.common.internal.ClientSettings clientSettings,
                  com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks,
                  com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    public abstract IInterface i(IBinder binder);

    public abstract int e();

    public abstract Feature[] j();

    public abstract String m();

    public abstract String n();

    public abstract boolean o();

    public abstract boolean s();

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return i(binder);
    }

    @Override
    public int getMinApkVersion() {
        return e();
    }

    @Override
    public Feature[] getApiFeatures() {
        return j();
    }

    @Override
    protected String getServiceDescriptor() {
        return m();
    }

    @Override
    protected String getStartServiceAction() {
        return n();
    }

    @Override
    protected boolean getUseDynamicLookup() {
        return o();
    }

    @Override
    public boolean usesClientTelemetry() {
        return s();
    }
}
