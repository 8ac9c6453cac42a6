/* Stand-in for CameraX's CameraSelector as the decompiled camera start code builds it from its filters
 * (CameraX is not served): a lens-facing filter picks the camera; without one the back camera. */
package lens;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.s0_2;

import java.util.LinkedHashSet;

public final class LensSelector {
    public final LinkedHashSet<Object> filters;

    public LensSelector(LinkedHashSet filters) {
        this.filters = new LinkedHashSet<Object>(filters);
    }

    public CameraSelector toCameraSelector() {
        int lensFacing = CameraSelector.LENS_FACING_BACK;
        for (Object filter : filters) {
            if (filter instanceof s0_2) {
                lensFacing = ((s0_2) filter).lensFacing;
            }
        }
        return new CameraSelector.Builder().requireLensFacing(lensFacing).build();
    }
}
