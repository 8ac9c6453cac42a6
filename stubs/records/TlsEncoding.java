/*
 * Stand-in for BouncyCastle's TLS encoding helpers (org.bouncycastle.tls.TlsUtils, served by bctls) under
 * the short name records.NameRecord and io.sentry.m2_2 call them by: BYTES is TlsUtils.EMPTY_BYTES;
 * hasSignatureAlgorithms(version) = isSignatureAlgorithmsExtensionAllowed (TLS 1.2 and later).
 */
package records;

import org.bouncycastle.tls.TlsUtils;

import tlscore.ProtocolVersion;

public final class TlsEncoding {
    public static final byte[] BYTES = TlsUtils.EMPTY_BYTES;

    private TlsEncoding() {
    }

    public static boolean isValidUint16(int i) {
        return TlsUtils.isValidUint16(i);
    }

    /** The app's own TLS version (major.minor, TLS 1.2 = 3.3) allows the signature_algorithms extension from TLS 1.2 on. */
    public static boolean hasSignatureAlgorithms(ProtocolVersion version) {
        return version != null && (version.major > 3 || (version.major == 3 && version.minor >= 3));
    }
}
