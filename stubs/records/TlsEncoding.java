/*
 * Stand-in for BouncyCastle's TLS encoding helpers (org.bouncycastle.tls.TlsUtils, served by bctls) under
 * the short name records.NameRecord calls them by: BYTES is TlsUtils.EMPTY_BYTES.
 */
package records;

import org.bouncycastle.tls.TlsUtils;

public final class TlsEncoding {
    public static final byte[] BYTES = TlsUtils.EMPTY_BYTES;

    private TlsEncoding() {
    }

    public static boolean isValidUint16(int i) {
        return TlsUtils.isValidUint16(i);
    }
}
