/* Stand-in for the merged TLS code's message digest interface (BouncyCastle's Digest shape) under the shrunk
 * name app.crypto2.KeyAgreementUtil takes: bytes in with update, the hash out with digest. */
package crypto;

public interface Digest {
    void update(byte[] in, int offset, int length);

    byte[] digest();
}
