/*
 * Stand-in for BouncyCastle JSSE's SSLSocket reflection helpers (the app's shrunk copy): the
 * platform SSLSocket methods it calls when present, and its socket counter.
 */
package provider;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;

public final class SocketSupport {
    public static final AtomicInteger counter = new AtomicInteger();
    public static final Method getSslParametersMethod = find("getSSLParameters");
    public static final Method getHandshakeSessionMethod = find("getHandshakeSession");

    private SocketSupport() {
    }

    private static Method find(String name) {
        try {
            return SSLSocket.class.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
