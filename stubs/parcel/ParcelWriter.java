/*
 * Stand-in for Play services' parcel writer (the app's shrunk copy): a binder and a parcelable
 * written into a transaction's data, as the service reads them (presence flag first).
 */
package parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** A binder (or an interface's binder); null writes a null binder. */
    public static void writeBinder(Parcel parcel, Object binder) {
        IBinder value = binder instanceof IInterface ? ((IInterface) binder).asBinder() : (IBinder) binder;
        parcel.writeStrongBinder(value);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
