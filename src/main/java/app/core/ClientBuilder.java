/*
 * Declares the factory contract for creating a Google Play services API client from a context,
 * looper, client settings, API options and connection callbacks; subclasses supply the
 * construction.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.Api.Client;

public abstract class ClientBuilder {
    public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener);
}
