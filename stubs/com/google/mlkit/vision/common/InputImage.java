package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * Stand-in for ML Kit's InputImage (com.google.mlkit, Google's repository, not served here): a
 * camera frame or bitmap handed to a detector, with its rotation.
 */
public class InputImage {
    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, rotationDegrees);
    }

    /** A camera frame (YUV_420_888 or JPEG), read where it is, without copying. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image == null) {
            throw new NullPointerException("image");
        }
        return new InputImage(null, image, rotationDegrees);
    }

    /** The bitmap this image was made from; null for a camera frame. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    /** The camera frame this image was made from; null for a bitmap. */
    public Image getMediaImage() {
        return mediaImage;
    }

    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : mediaImage.getWidth();
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : mediaImage.getHeight();
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
