/* Stand-in for BouncyCastle's SHAKEDigest under the name the merged library code gives it: the sponge
 * as an extendable-output digest. */
package app.sponge;

import app.digest.XofFunction;

public final class ShakeHash extends SpongeHash implements XofFunction {
    public ShakeHash(int bitLength) {
        super(bitLength);
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        absorb(input, offset, length);
    }

    @Override
    public int doFinal(int outOffset, byte[] out) {
        int size = getDigestSize();
        squeeze(size * 8L, out, outOffset);
        init(outputLength);
        return size;
    }

    @Override
    public int getDigestSize() {
        return outputLength / 4;
    }
}
