/*
 * Stand-in for the food-recognition SDK's cipher holder (the SDK is not served): the AES cipher
 * (CBC, PKCS#5 padding) the SDK's secure model files are decrypted with; the caller initialises it
 * with the licence's key and initialisation vector.
 */
package crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import common.Lazy;

public final class CipherProvider {
    /** The SDK's shared provider, made on first use. */
    public static final Lazy<CipherProvider> DEFAULT = new Lazy<CipherProvider>() {
        private CipherProvider value;

        @Override
        public synchronized CipherProvider getValue() {
            if (value == null) {
                value = new CipherProvider();
            }
            return value;
        }

        @Override
        public synchronized boolean isInitialized() {
            return value != null;
        }
    };

    public final Cipher cipher;

    public CipherProvider() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
