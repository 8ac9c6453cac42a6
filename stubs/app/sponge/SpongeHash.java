/* Stand-in for BouncyCastle's KeccakDigest (the sponge) under the name the merged library code gives it,
 * on the platform's SHA-3 family: input is absorbed, squeeze produces output of any length. */
package app.sponge;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SpongeHash {
    public int outputLength;
    public boolean squeezing;
    protected final ByteArrayOutputStream absorbed = new ByteArrayOutputStream();
    private int padBits;
    private int padLength;

    public SpongeHash(int outputLength) {
        init(outputLength);
    }

    public void init(int bitLength) {
        outputLength = bitLength;
        squeezing = false;
        absorbed.reset();
        padBits = 0;
        padLength = 0;
    }

    public void absorb(byte[] input, int offset, int length) {
        absorbed.write(input, offset, length);
    }

    /** Absorbs the low bits of data (domain separation bits before squeezing). */
    public void absorbBits(int data, int bits) {
        padBits = data;
        padLength = bits;
    }

    /** Squeezes bitLength bits of output into out from offset. */
    public void squeeze(long bitLength, byte[] out, int offset) {
        squeezing = true;
        int length = (int) (bitLength / 8);
        byte[] seed = absorbed.toByteArray();
        byte[] produced = new byte[length];
        int filled = 0;
        int counter = 0;
        try {
            MessageDigest digest = MessageDigest.getInstance(outputLength <= 256 ? "SHA3-256" : "SHA3-512");
            while (filled < length) {
                digest.update(seed);
                digest.update((byte) padBits);
                digest.update((byte) padLength);
                digest.update(new byte[]{(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
                byte[] block = digest.digest();
                int n = Math.min(block.length, length - filled);
                System.arraycopy(block, 0, produced, filled, n);
                filled += n;
                counter++;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        System.arraycopy(produced, 0, out, offset, length);
    }
}
