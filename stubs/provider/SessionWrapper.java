/*
 * Stand-in for BouncyCastle JSSE's session wrapper (the app's shrunk copy): a platform SSLSession seen
 * as a TLS session; the platform session names no signature algorithms.
 */
package provider;

import java.security.Principal;
import java.security.cert.Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

import tls.TlsSession;

/**
 * Wraps a platform SSLSession for code that expects a TlsSession, handing back a session unchanged
 * when it already is one; every standard SSLSession call is forwarded to the wrapped session.
 */
public final class SessionWrapper implements TlsSession {
    private final SSLSession session;

    private SessionWrapper(SSLSession session) {
        this.session = session;
    }

    public static TlsSession wrap(SSLSession session) {
        return session instanceof TlsSession ? (TlsSession) session : new SessionWrapper(session);
    }

    @Override public String[] getPeerAlgorithms() { return null; }
    @Override public String[] getLocalAlgorithms() { return null; }
    @Override public byte[] getId() { return session.getId(); }
    @Override public SSLSessionContext getSessionContext() { return session.getSessionContext(); }
    @Override public long getCreationTime() { return session.getCreationTime(); }
    @Override public long getLastAccessedTime() { return session.getLastAccessedTime(); }
    @Override public void invalidate() { session.invalidate(); }
    @Override public boolean isValid() { return session.isValid(); }
    @Override public void putValue(String name, Object value) { session.putValue(name, value); }
    @Override public Object getValue(String name) { return session.getValue(name); }
    @Override public void removeValue(String name) { session.removeValue(name); }
    @Override public String[] getValueNames() { return session.getValueNames(); }
    @Override public Certificate[] getPeerCertificates() throws SSLPeerUnverifiedException { return session.getPeerCertificates(); }
    @Override public Certificate[] getLocalCertificates() { return session.getLocalCertificates(); }
    @Override @SuppressWarnings("removal") public javax.security.cert.X509Certificate[] getPeerCertificateChain() throws SSLPeerUnverifiedException { return session.getPeerCertificateChain(); }
    @Override public Principal getPeerPrincipal() throws SSLPeerUnverifiedException { return session.getPeerPrincipal(); }
    @Override public Principal getLocalPrincipal() { return session.getLocalPrincipal(); }
    @Override public String getCipherSuite() { return session.getCipherSuite(); }
    @Override public String getProtocol() { return session.getProtocol(); }
    @Override public String getPeerHost() { return session.getPeerHost(); }
    @Override public int getPeerPort() { return session.getPeerPort(); }
    @Override public int getPacketBufferSize() { return session.getPacketBufferSize(); }
    @Override public int getApplicationBufferSize() { return session.getApplicationBufferSize(); }
}
