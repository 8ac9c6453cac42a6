/* Stand-in for BouncyCastle's Digest under the name the merged library code gives it. */
package app.digest;

public interface HashFunction {
    void update(byte[] input, int offset, int length);

    /** Finishes the hash into out from outOffset; the number of bytes written. */
    int doFinal(int outOffset, byte[] out);

    int getDigestSize();
}
