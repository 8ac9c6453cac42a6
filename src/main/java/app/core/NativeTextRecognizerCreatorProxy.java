/*
 * Client-side binder proxy for a remote text-recognizer creator. newTextRecognizer writes a binder
 * adapter and the options into a Parcel and sends transaction 1. It then turns the returned binder
 * into a TextRecognizer2, preferring a local implementation when one lives in the same process.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import app.dynamic.BinderAdapter;
import app.ipc.RemoteCreatorProxy;

public final class NativeTextRecognizerCreatorProxy extends RemoteCreatorProxy implements TextRecognizerCreator {
    public NativeTextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", 5);
    }

    public final TextRecognizer2 newTextRecognizer(BinderAdapter binderAdapter, zzp options) throws RemoteException {
        Parcel data = obtainData();
        BuildFlags.writeInterface(data, binderAdapter);
        // The 1 written ahead of options follows the AIDL convention marking that a non-null
        // Parcelable follows.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);
        TextRecognizer2 textRecognizer2 = null;
        // A null binder gives a null result. Otherwise a same-process implementation is used
        // directly, and a remote one is wrapped in a new TextRecognizer2.
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (queryLocalInterface instanceof TextRecognizer2) {
                textRecognizer2 = (TextRecognizer2) queryLocalInterface;
            } else {
                textRecognizer2 = new TextRecognizer2(strongBinder);
            }
        }
        reply.recycle();
        return textRecognizer2;
    }
}
