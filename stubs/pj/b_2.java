/*
 * Stand-in for Play services' binder stub base (com.google.android.gms.internal.base.zab, served) under the
 * shrunk name moduleinstall.ModuleInstallCallbacksStub extends: incoming transactions for the interface
 * descriptor go to j(code, data, reply).
 */
package pj;

import android.os.Parcel;

import com.google.android.gms.internal.base.zab;

public abstract class b_2 extends zab {

    protected b_2(String descriptor, int kind) {
        super(descriptor);
    }

    public abstract boolean j(int code, Parcel data, Parcel reply);

    @Override
    protected boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        return j(code, data, reply);
    }
}
