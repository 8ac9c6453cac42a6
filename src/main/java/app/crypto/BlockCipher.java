package app.crypto;

/** A block cipher of a TLS record layer: keyed and given its IV, it transforms whole blocks. */
public interface BlockCipher {
    void setKey(byte[] key, int offset, int length);

    void setIv(byte[] iv, int offset, int length);

    /** Transforms inputLength bytes of input from inputOffset into output at outputOffset; the count written. */
    int process(int inputOffset, int inputLength, int outputOffset, byte[] input, byte[] output);

    int blockSize();
}
