package inference;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import java.util.List;

/**
 * Stand-in for the food-recognition SDK's model runner (a TensorFlow Lite interpreter inside the
 * SDK, which is not served): runs its model on a bitmap and returns what it found.
 */
public interface Detector {
    List<?> detect(Bitmap bitmap);

    void close();

    /** Loads the model from a plain model file. */
    void load(File file) throws IOException;

    /** Loads the model from a model file encrypted with the licence's key id and secret. */
    void loadSecure(File file, String keyId, String keySecret) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
