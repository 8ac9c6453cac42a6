/*
 * Stand-in for the Play Install Referrer library's client (InstallReferrerClientImpl; not served) as
 * install.referrer.ReferrerServiceConnection updates it: the bound referrer service and the client's
 * state (0 disconnected, 1 connecting, 2 connected, 3 closed).
 */
package ui;

import referrer.IGetInstallReferrerService;

public final class ReferrerClient {
    public IGetInstallReferrerService service;
    public int clientState;

    public boolean isReady() {
        return clientState == 2 && service != null;
    }
}
