package app.net;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements ProtoMessage, IInterface {
  public final IBinder remote;

  public RemoteProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  // Sends the call and returns the reply; the request parcel is always recycled.
  public final Parcel transactAndRead(Parcel data, int code)
      throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException | RemoteException e) {
      // A reply whose call or reading failed is recycled here before the error propagates.
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }
}
