/*
 * Stand-in for BouncyCastle TLS's ProtocolVersion (the app's shrunk copy): a TLS version as its
 * major and minor numbers (TLS 1.2 = 3.3).
 */
package tlscore;

public final class ProtocolVersion {
    public final int major;
    public final int minor;

    public ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
