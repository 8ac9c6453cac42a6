/*
 * Empty marker interface over IInterface, implemented by both ServiceProxy and ServiceStub.
 */
package ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {

}
