package app.crypto;

/**
 * PaddingCipher passes key bytes to fillBlock and the IV to mixBlock.
 */
public interface BlockTransform {
    /** Encrypts or decrypts length bytes of input into output */
    public int transformInPlace(int inputOffset, int length, int outputOffset, byte[] input, byte[] output);

    public void mixBlock(byte[] buffer, int startOffset, int keyBlockLen);

    public void fillBlock(byte[] buffer, int startOffset, int keyBlockLen);

    public int getBlockSize();

}
