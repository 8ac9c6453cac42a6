package app.core;

import android.content.Context;
import android.os.Looper;
import clientapi.ApiOptions;
import clientapi.ConnectionCallbacks;
import clientapi.ConnectionFailedListener;
import clientinternal.ClientSettings;
import clientinternal.ServiceClient;

public abstract class ClientBuilder {
    public abstract ServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
}
