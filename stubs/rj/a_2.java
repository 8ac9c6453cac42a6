/*
 * Stand-in for Play services' parcel helpers (com.google.android.gms.internal.base.zac, served) under the
 * shrunk name the module install callbacks read their arguments by: a reads an optional Parcelable,
 * b checks nothing is left unread.
 */
package rj;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.base.zac;

public final class a_2 {
    private a_2() {
    }

    public static Parcelable a(Parcel data, Parcelable.Creator creator) {
        return zac.zaa(data, creator);
    }

    public static void b(Parcel data) {
        zac.zab(data);
    }
}
