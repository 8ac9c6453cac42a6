/*
 * Connects Android service binding to a ReferrerClient. When the binder arrives, it is turned into
 * an IGetInstallReferrerService, stored on the client with clientState 2, and the callback is
 * called with code 0. On disconnect, the service and state are reset to null and 0 and the
 * callback is told. The client fields are written before each callback, so the callback sees the
 * new state.
 */
package install.referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import referrer.IGetInstallReferrerService;
import referrer.ReferrerServiceProxy;
import referrer.ReferrerServiceStub;
import ui.ReferrerClient;

public final class ReferrerServiceConnection implements ServiceConnection {
   public final ReferrerClient state;
   public final ReferrerCallback callback;

   public ReferrerServiceConnection(ReferrerClient state, ReferrerCallback callback) {
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      // reading this field makes sure the stub class is initialised
      int stubInit = ReferrerServiceStub.initToken;
      IGetInstallReferrerService referrerService;
      // A null binder still leads to the connected state, with a null service stored.
      if (service == null) {
         referrerService = null;
      } else {
         // An in-process binder returns its own implementation for this descriptor; any other
         // binder is wrapped in a proxy that forwards calls through it.
         IInterface localInterface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
         if (localInterface instanceof IGetInstallReferrerService) {
            referrerService = (IGetInstallReferrerService)localInterface;
         } else {
            referrerService = new ReferrerServiceProxy(service);
         }
      }

      this.state.service = referrerService;
      // 2: connected
      this.state.clientState = 2;
      this.callback.onConnected(0);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      this.state.service = null;
      // 0: disconnected
      this.state.clientState = 0;
      this.callback.onDisconnected();
   }
}
