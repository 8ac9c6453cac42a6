/*
 * Stand-in for BouncyCastle JSSE's extended TLS session (BCExtendedSSLSession, the app's shrunk
 * copy): the signature algorithms of each side.
 */
package tls;

import javax.net.ssl.SSLSession;

public interface TlsSession extends SSLSession {
    String[] getPeerAlgorithms();

    String[] getLocalAlgorithms();
}
