/*
 * Stand-in for the Play Install Referrer library's service interface (IGetInstallReferrerService; the
 * library is not served) as install.referrer.ReferrerServiceConnection binds it: the store app answers
 * the referrer details for a package as a Bundle.
 */
package referrer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGetInstallReferrerService extends IInterface {
    String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
