/* Stand-in for CameraX (androidx.camera, not served by the registry): ImageAnalysis.Analyzer under the shrunk
 * name app.camera5.g0_2 that the food camera's frame analyser implements; i(frame) is analyze(frame). */
package app.camera5;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public interface g0_2 extends ImageAnalysis.Analyzer {
    /** Analyses one frame; the frame must be closed when done. */
    void i(q1_2 image);

    @Override
    default void analyze(ImageProxy image) {
        i(q1_2.of(image));
    }
}
