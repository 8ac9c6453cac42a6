/*
 * Stand-in for the food-recognition SDK's cipher of its secure files (the SDK is not served), over
 * the SDK's AES helper stand-in (crypto.AESCypherHelper): the nutrition database file is decrypted
 * with the licence's two keys.
 */
package a;

import java.io.InputStream;

import crypto.AESCypherHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class JalbevanCipher {
    /** The SDK's shared cipher, made on first use. */
    public static final Lazy<JalbevanCipher> instance = LazyKt.lazy(JalbevanCipher::new);

    private final AESCypherHelper helper = AESCypherHelper.getInstance();

    /** The plain bytes of an encrypted file's content. */
    public byte[] decrypt(byte[] data, byte[] key1, byte[] key2) {
        return helper.decrypt(data, key1, key2);
    }

    /** Writes the decrypted stream to the file at dstPath; the stream is closed. */
    public void decryptToFile(InputStream input, String dstPath, byte[] key1, byte[] key2) {
        helper.encryptToFile(input, dstPath, key1, key2);
    }
}
