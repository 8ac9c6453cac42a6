/*
 * Configures a platform ImageDecoder once the image header is known. onHeaderDecoded first chooses
 * hardware or software allocation from the transformation's check, and asks for RGB_565 when that
 * format is preferred. It then makes partial images fail, and scales the output by the size
 * strategy's factor. Last, it picks the target color space by API level. Every input is fixed in
 * the constructor, so one listener serves one decode.
 */
package app.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import compat.DecoderHelper;

import k8.l_2;

import t8.p_2;
import t8.w_2;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final t8.c_2 transformation;
    public final int requestedWidth;
    public final int requestedHeight;
    public final boolean allowHardware;
    public final k8.b_2 decodeFormat;
    public final p_2 sizeStrategy;
    public final l_2 colorSpace;

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Hardware allocation when the hardware config check allows it, software allocation otherwise.
        w_2 hardwareConfig = transformation.a;
        if (hardwareConfig.b(requestedWidth, requestedHeight, allowHardware, false)) {
            DecoderHelper.setHardwareAllocator(decoder);
        } else {
            DecoderHelper.setSoftwareAllocator(decoder);
        }
        // Any other decode format leaves the decoder's default bitmap configuration.
        if (decodeFormat == k8.b_2.PREFER_RGB_565) {
            DecoderHelper.setRgb565(decoder);
        }
        // Partial images are rejected, so an incomplete or damaged image makes the decode fail
        // instead of showing the decoded part.
        decoder.setOnPartialImageListener(new NoOpPartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE requests the original size.
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        // Example: requested width 200 with height Integer.MIN_VALUE on an 800x600 image gives a
        // target of 200x600.
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
        float scaleFactor = sizeStrategy.b(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        // Both sides use the same factor and round to nearest: a factor of 0.5 on an 801x600 image
        // gives round(400.5) = 401 by 300.
        int outWidth = Math.round(size.getWidth() * scaleFactor);
        int outHeight = Math.round(scaleFactor * size.getHeight());
        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }
        // The decoder produces the bitmap at this scaled size rather than the source size.
        decoder.setTargetSize(outWidth, outHeight);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 28 and up, Display P3 is used only when it was requested and the source color
        // space is wide-gamut; every other case gets sRGB.
        if (sdkInt >= 28) {
            boolean useDisplayP3 = colorSpace == l_2.DISPLAY_P3
                    && info.getColorSpace() != null
                    && info.getColorSpace().isWideGamut();
            decoder.setTargetColorSpace(ColorSpace.get(useDisplayP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        } else if (sdkInt >= 26) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }

    public HeaderDecodedListener(t8.c_2 transformation, int requestedWidth, int requestedHeight, boolean allowHardware,
            k8.b_2 decodeFormat, p_2 sizeStrategy, l_2 colorSpace) {
        this.transformation = transformation;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.allowHardware = allowHardware;
        this.decodeFormat = decodeFormat;
        this.sizeStrategy = sizeStrategy;
        this.colorSpace = colorSpace;
    }
}
