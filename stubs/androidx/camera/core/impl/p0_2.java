/* Stand-in under the shrunk name androidx.camera.core.impl.p0_2 (CameraX's ImageProxyBundle; CameraX is not
 * served): the captured images by capture id. */
package androidx.camera.core.impl;

import app.concurrent.ListenableFuture;

import java.util.List;

public interface p0_2 {
    /** The image of the capture id (a failed future for an id not in the bundle). */
    ListenableFuture b(int captureId);

    /** The bundle's capture ids. */
    List c();
}
