/*
 * Stand-in for Glide's SizeReadyCallback (com.bumptech.glide.request.target.SizeReadyCallback) under the
 * name the decompiled image targets (imageloader.Target, ImageViewTarget, SizeDeterminer) pass it by:
 * told the target's size once the view is laid out.
 */
package imageloader;

public interface ProtoMessage {

    void onSizeReady(int width, int height);
}
