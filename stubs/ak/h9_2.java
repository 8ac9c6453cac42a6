/* Stand-in for a TLS library's signer output stream factory (BouncyCastle's OutputStreamFactory) under its
 * shrunk name: m(signature) = a stream whose bytes update the signature. */
package ak;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class h9_2 {
    private h9_2() {
    }

    public static OutputStream m(Signature signature) {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                try {
                    signature.update((byte) b);
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }

            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                try {
                    signature.update(bytes, offset, length);
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }
        };
    }
}
