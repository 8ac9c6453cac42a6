/*
 * Stand-in for the food-recognition SDK's decrypting copy step (the SDK is not served): writes the
 * plain content of an encrypted model file to a stream, through the provider's initialised cipher.
 */
package crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.CipherInputStream;

public final class DecryptCallback {
    public final File source;
    public final int kind;
    public final CipherProvider provider;

    public DecryptCallback(File source, int kind, CipherProvider provider) {
        this.source = source;
        this.kind = kind;
        this.provider = provider;
    }

    /** Decrypts source into out (kind 0: the whole file). */
    public void writeTo(OutputStream out) throws IOException {
        try (InputStream in = new CipherInputStream(new FileInputStream(source), provider.cipher)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
