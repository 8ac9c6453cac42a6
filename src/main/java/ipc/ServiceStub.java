/*
 * Abstract Binder that implements RemoteService and adds only the constant defaultCode, set to 0.
 */
package ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements RemoteService, IInterface {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
