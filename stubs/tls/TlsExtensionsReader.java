// Stand-in for a TLS library's end-of-message check (BouncyCastle's TlsProtocol.assertEmpty) under the
// shrunk name a merged DAO file names (tls.TlsExtensionsReader): after the extensions block nothing may
// remain of the hello message, or it fails with a decode alert (50).
package tls;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class TlsExtensionsReader {
    private TlsExtensionsReader() {
    }

    public static void readCompressionMethods(ByteArrayInputStream input) throws IOException {
        if (input.available() > 0) {
            throw new TlsException((short) 50, null, null);
        }
    }
}
