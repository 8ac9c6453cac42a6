/*
 * Stand-in for BouncyCastle JSSE's TLS engine (BCSSLEngine, the app's shrunk copy).
 */
package tls;

import javax.net.ssl.SSLEngine;

public abstract class TlsEngine extends SSLEngine {
}
