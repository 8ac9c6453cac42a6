/*
 * Stand-in for BouncyCastle JSSE's provider engine (ProvSSLEngine, the app's shrunk copy): its
 * parameters and the session of the running handshake.
 */
package provider;

import tls.TlsEngine;
import tls.TlsSession;

public abstract class ProviderEngine extends TlsEngine {
    public Object parameters;
    public TlsSession handshakeSession;
}
