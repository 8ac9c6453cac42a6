package app.crypto2;

import crypto.Digest;
import codec.BigIntegerCodec;

import java.io.IOException;
import java.math.BigInteger;

public abstract class KeyAgreementUtil {

	public static final BigInteger ZERO = BigInteger.valueOf(0);

	/**
	 * Hashes x and y, each left-padded with zeros to the byte length of p.
	 *
	 * @param digest the hash function the values are fed into.
	 * @param p the value whose byte length sets the padding.
	 * @param x the first value to hash.
	 * @param y the second value to hash.
	 * @return Returns the digest as a non-negative integer.
	 * @throws IOException on error.
	 */
	public static BigInteger computeSharedSecret(Digest digest, BigInteger p, BigInteger x, BigInteger y) throws IOException {
		// Byte length of p, rounded up: a 1023-bit p gives (1023 + 7) / 8 = 128 bytes.
		final int hashLength = (p.bitLength() + 7) / 8;

		byte[] bsx = BigIntegerCodec.toBytes(x);

		// Left-pads x with zeros to p's width so both inputs hash at a fixed length; a longer
		// encoding is hashed as it is.
		if (bsx.length < hashLength) {
			byte[] tmp = new byte[hashLength];
			System.arraycopy(bsx, 0, tmp, tmp.length - bsx.length, bsx.length);
			bsx = tmp;
		}

		byte[] bsy = BigIntegerCodec.toBytes(y);

		if (bsy.length < hashLength) {
			byte[] tmp = new byte[hashLength];
			System.arraycopy(bsy, 0, tmp, tmp.length - bsy.length, bsy.length);
			bsy = tmp;
		}

		digest.update(bsx, 0, bsx.length);
		digest.update(bsy, 0, bsy.length);

		// Signum 1 reads the digest as non-negative even when its top bit is set.
		return new BigInteger(1, digest.digest());
	}
}
