/*
 * Abstract Binder base for ProtoMessage, declaring transaction code 0.
 */
package app.net;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements ProtoMessage, IInterface {

  public static final int transactionCode = 0;

}
