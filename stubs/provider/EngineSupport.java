/*
 * Stand-in for BouncyCastle JSSE's SSLEngine reflection helpers (the app's shrunk copy): the
 * platform SSLEngine methods it calls when present.
 */
package provider;

import java.lang.reflect.Method;

import javax.net.ssl.SSLEngine;

public final class EngineSupport {
    public static final Method getHandshakeSessionMethod = find("getHandshakeSession");
    public static final Method getSslParametersMethod = find("getSSLParameters");

    private EngineSupport() {
    }

    private static Method find(String name) {
        try {
            return SSLEngine.class.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
