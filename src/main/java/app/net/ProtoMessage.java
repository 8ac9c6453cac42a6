package app.net;

import android.os.IInterface;

/**
 * The binder interface of this package's remote service: RemoteStub is its service side and
 * RemoteProxy its client side (asBinder, and the raw transact of RemoteProxy.transactAndRead).
 */
public interface ProtoMessage extends IInterface {
}
