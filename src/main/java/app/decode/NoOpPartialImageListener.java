/*
 * Makes the decoder abort on an incomplete or corrupt image rather than display the part already
 * decoded.
 */
package app.decode;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // Always disable partial image loads.
        return false;
    }
}
