/*
 * Mutable static slots for one client factory, one session cache and one token store.
 */
package app.util;

import client.ClientFactory;
import client.SessionCache;
import token.TokenStore;

public abstract class ServiceHolder {
    public static ClientFactory clientFactory;
    public static SessionCache sessionCache;
    public static TokenStore tokenStore;
}
