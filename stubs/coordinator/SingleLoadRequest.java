/*
 * Stand-in for Glide's SingleRequest as imageloader.ImageViewTarget hands it the view's size: a load
 * request (LoadRequest) that waits for its target's size (imageloader.ProtoMessage).
 */
package coordinator;

import imageloader.ProtoMessage;

public interface SingleLoadRequest extends LoadRequest, ProtoMessage {
}
