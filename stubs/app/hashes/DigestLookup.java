/* Stand-in for BouncyCastle's digest-by-identifier look-up (SPHINCS+/XMSS parameter digests) under the
 * name the merged library code gives it: SHA-256 / SHA-512 by their NIST identifiers, SHAKE128/256 as
 * sponges. */
package app.hashes;

import app.asn1.ObjectIdentifier;
import app.digest.HashFunction;
import app.sponge.ShakeHash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestLookup {
    private DigestLookup() {
    }

    public static HashFunction forIdentifier(ObjectIdentifier id) {
        switch (id.id) {
            case "2.16.840.1.101.3.4.2.1":
                return platform("SHA-256");
            case "2.16.840.1.101.3.4.2.3":
                return platform("SHA-512");
            case "2.16.840.1.101.3.4.2.11":
                return new ShakeHash(128);
            case "2.16.840.1.101.3.4.2.12":
                return new ShakeHash(256);
            default:
                throw new IllegalArgumentException("unrecognized digest OID: " + id);
        }
    }

    private static HashFunction platform(String algorithm) {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new HashFunction() {
            @Override
            public void update(byte[] input, int offset, int length) {
                digest.update(input, offset, length);
            }

            @Override
            public int doFinal(int outOffset, byte[] out) {
                byte[] result = digest.digest();
                // In this stub a short output array gets only the bytes that fit, and that count
                // is returned, unlike BouncyCastle's digests, which throw when the buffer is too
                // short.
                int n = Math.min(result.length, out.length - outOffset);
                System.arraycopy(result, 0, out, outOffset, n);
                return n;
            }

            @Override
            public int getDigestSize() {
                return digest.getDigestLength();
            }
        };
    }
}
