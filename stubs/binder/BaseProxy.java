/*
 * Stand-in for Play services' base binder proxy (com.google.android.gms.internal.base.zaa, the app's
 * shrunk copy): a transaction's data with the interface token written, and a one-way call.
 */
package binder;

import android.os.Parcel;

public interface BaseProxy {
    Parcel obtainData();

    void transact(Parcel data, int code);
}
