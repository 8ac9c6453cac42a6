// Stand-in for a TLS library's ProtocolVersion (BouncyCastle's org.bouncycastle.tls.ProtocolVersion)
// under the shrunk name a merged DAO file names (tls.ProtocolVersion): the two version bytes of a
// hello message.
package tls;

public final class ProtocolVersion {
    public final int major;
    public final int minor;

    private ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public static ProtocolVersion fromBytes(int major, int minor) {
        return new ProtocolVersion(major & 0xFF, minor & 0xFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtocolVersion && ((ProtocolVersion) other).major == major
                && ((ProtocolVersion) other).minor == minor;
    }

    @Override
    public int hashCode() {
        return (major << 8) | minor;
    }

    @Override
    public String toString() {
        if (major == 3) {
            switch (minor) {
                case 0:
                    return "SSL 3.0";
                case 1:
                    return "TLS 1.0";
                case 2:
                    return "TLS 1.1";
                case 3:
                    return "TLS 1.2";
                case 4:
                    return "TLS 1.3";
                default:
                    break;
            }
        }
        return "0x" + Integer.toHexString(major) + "." + Integer.toHexString(minor);
    }
}
