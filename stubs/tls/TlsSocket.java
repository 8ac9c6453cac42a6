/*
 * Stand-in for BouncyCastle JSSE's TLS socket (BCSSLSocket, the app's shrunk copy): its parameters
 * and the session of the running handshake.
 */
package tls;

public interface TlsSocket {
    TlsParameters getParameters();

    TlsSession getHandshakeSession();
}
