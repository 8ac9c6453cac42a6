/* Stand-in for Guava's ListenableFuture as the decompiled camera start code names the camera provider
 * future (CameraX is not served): the provider once CameraX is initialised. */
package futures;

public interface FutureHandle extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
