/*
 * Converts YUV 420 camera planes to packed ARGB ints through native code, and builds a Matrix that
 * maps a source frame onto a destination size, optionally rotated about its centre. The one-letter
 * aliases only forward to these methods.
 */
package ai.jalbevan.passiosdk.core.utils;

import android.graphics.Matrix;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private final native void nativeConvertYUV420ToARGB8888(byte[] yData, byte[] uData, byte[] vData, int width, int height, int[] out, int yRowStride, int uvRowStride, int uvPixelStride, boolean halfSize);

    public final void convertYUV420ToARGB8888(byte[] yData, byte[] uData, byte[] vData, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int[] out) {
        // Reorders the arguments for the native call, moving out after height, and always passes
        // false for halfSize.
        nativeConvertYUV420ToARGB8888(yData, uData, vData, width, height, out, yRowStride, uvRowStride, uvPixelStride, false);
    }

    public static Matrix createTransformMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int applyRotation) {
        Matrix matrix = new Matrix();
        // A rotation that is not a multiple of 90 is not applied; negative multiples such as -90
        // pass, since -90 % 90 is 0 in Java.
        if (applyRotation != 0 && applyRotation % 90 == 0) {
            matrix.postTranslate((-srcWidth) / 2.0f, (-srcHeight) / 2.0f);
            matrix.postRotate(applyRotation);
        }
        // True for odd multiples of 90: 90 and -90 give (90 + 90) % 180 == 0, while 0 and 180 give
        // 90.
        boolean transpose = (Math.abs(applyRotation) + 90) % 180 == 0;
        int transposeWidth = transpose ? srcHeight : srcWidth;
        // With a transpose, srcHeight is set to srcWidth, so the vertical scale uses the rotated
        // height.
        if (transpose) {
            srcHeight = srcWidth;
        }
        if (transposeWidth != dstWidth || srcHeight != dstHeight) {
            // Example: 640x480 at 90 degrees into 300x300 gives transposeWidth 480 and srcHeight
            // 640, so the scale is 0.625 by 0.46875.
            matrix.postScale((float) dstWidth / transposeWidth, (float) dstHeight / srcHeight);
        }
        if (applyRotation != 0) {
            // Shifts the result, centred by the earlier translate for multiples of 90, to the
            // middle of the destination.
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);
        }
        return matrix;
    }

    /** The frame-to-detector transform (createTransformMatrix), under the name the camera binding uses. */
    public static Matrix getTransformationMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int applyRotation) {
        return createTransformMatrix(srcWidth, srcHeight, dstWidth, dstHeight, applyRotation);
    }

    /* The same helpers under the names the frame analyser and the single-picture detection call. */
    public static final ImageUtils a = INSTANCE;

    public static Matrix a(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int applyRotation) {
        return createTransformMatrix(srcWidth, srcHeight, dstWidth, dstHeight, applyRotation);
    }

    public final void b(byte[] yData, byte[] uData, byte[] vData, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int[] out) {
        convertYUV420ToARGB8888(yData, uData, vData, width, height, yRowStride, uvRowStride, uvPixelStride, out);
    }
}
