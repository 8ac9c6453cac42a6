/*
 * Stand-in for BouncyCastle TLS's version checks (TlsUtils, the app's shrunk copy).
 */
package records;

import tlscore.ProtocolVersion;

public final class TlsEncoding {
    private TlsEncoding() {
    }

    /** TLS 1.2 and later send signature_algorithms. */
    public static boolean hasSignatureAlgorithms(ProtocolVersion version) {
        return version.major == 3 && version.minor >= 3;
    }
}
