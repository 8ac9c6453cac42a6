/*
 * Narrows a set of cameras to those whose reported lens facing matches every filter, and picks one
 * of them. selectCamera calls filterInfos, which maps each camera to its info object, runs filter
 * over those infos, and maps the survivors back to cameras in input order. getLensFacing reports
 * the one lens-facing value the filters demand. Two preset selectors are built at class load, each
 * holding a single filter, one with value 0 and one with value 1.
 */
package app.camera5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.dispatch.CameraImpl;
import app.dispatch.CameraInfoImpl;
import app.logging.ArgumentChecks;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK;
    public static final CameraSelector DEFAULT_FRONT;
    /**
     * Ordered filter set, kept by reference from the constructor; every entry is cast to s0_2 when
     * filtering.
     */
    public final LinkedHashSet filters;

    static {
        // Each preset gets one filter, and the builder's own set becomes the selector's filters
        // rather than a copy.
        SelectorBuilder backBuilder = new SelectorBuilder();
        ((LinkedHashSet) backBuilder.filters).add(new androidx.camera.core.impl.s0_2(0));
        DEFAULT_BACK = new CameraSelector((LinkedHashSet) backBuilder.filters);
        SelectorBuilder lensFacingCameraFilterTypeSelectionCriteria = new SelectorBuilder();
        ((LinkedHashSet) lensFacingCameraFilterTypeSelectionCriteria.filters).add(new androidx.camera.core.impl.s0_2(1));
        DEFAULT_FRONT = new CameraSelector((LinkedHashSet) lensFacingCameraFilterTypeSelectionCriteria.filters);
    }

    public CameraSelector(LinkedHashSet cameraFilterSet) {
        this.filters = cameraFilterSet;
    }

    /**
     * Each filter narrows the survivors of the previous one, so a camera info must match all
     * filters; with no filters the result is a plain copy of the input. Infos whose lens facing is
     * null never match. Example: filters with values 0 and 1 leave an empty list, since no info
     * reports both.
     */
    public final ArrayList filter(ArrayList cameraInfos) {
        ArrayList result = new ArrayList(cameraInfos);
        for (SdkController filter : (LinkedHashSet<SdkController>) this.filters) {
            List current = Collections.unmodifiableList(result);
            androidx.camera.core.impl.s0_2 lensFacingFilter = (androidx.camera.core.impl.s0_2) filter;
            result = new ArrayList();
            for (Object item : current) {
                androidx.camera.core.impl.r_2 info = (androidx.camera.core.impl.r_2) item;
                ArgumentChecks.checkArgument(info instanceof androidx.camera.core.impl.r_2, "The camera info doesn't contain internal implementation.");
                Integer lensFacing = ((CameraInfoImpl) info).getLensFacing();
                if (lensFacing != null && lensFacing.intValue() == lensFacingFilter.a) {
                    result.add(info);
                }
            }
        }
        result.retainAll(cameraInfos);
        return result;
    }

    /**
     * Builds the info list in the set's iteration order; cameras are then kept by equality of
     * their info with a surviving info, so two cameras with equal infos are kept or dropped
     * together.
     */
    public final LinkedHashSet filterInfos(LinkedHashSet cameras) {
        ArrayList cameraInfos = new ArrayList();
        Iterator iterator = cameras.iterator();

        while (iterator.hasNext()) {
            androidx.camera.core.impl.t_2 camera = (androidx.camera.core.impl.t_2) iterator.next();
            CameraImpl cameraInternal = (CameraImpl) camera;
            cameraInfos.add(cameraInternal.cameraInfo);
        }

        List filteredCameraInfos = this.filter(cameraInfos);
        LinkedHashSet filteredCameras = new LinkedHashSet();
        iterator = cameras.iterator();

        while (iterator.hasNext()) {
            androidx.camera.core.impl.t_2 camera = (androidx.camera.core.impl.t_2) iterator.next();
            CameraImpl cameraInternal = (CameraImpl) camera;

            if (filteredCameraInfos.contains(cameraInternal.cameraInfo)) {
                filteredCameras.add(camera);
            }
        }

        return filteredCameras;
    }

    /**
     * Returns null when no filter is an s0_2, the shared value when all agree, and throws on
     * disagreement. Example: values 1 and 1 give 1, while 0 and 1 throw IllegalStateException.
     */
    public final Integer getLensFacing() {
        Integer lensFacing = null;
        Iterator iterator = this.filters.iterator();

        while (iterator.hasNext()) {
            SdkController cameraFilter = (SdkController) iterator.next();
            if (cameraFilter instanceof androidx.camera.core.impl.s0_2) {
                Integer currentLensFacing = ((androidx.camera.core.impl.s0_2) cameraFilter).a;
                if (lensFacing == null) {
                    lensFacing = currentLensFacing;
                } else if (!lensFacing.equals(currentLensFacing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }

        return lensFacing;
    }

    /**
     * Because filterInfos keeps input order, the camera returned is the earliest one in the given
     * set that passes every filter.
     */
    public final androidx.camera.core.impl.t_2 selectCamera(LinkedHashSet cameras) {
        LinkedHashSet result = this.filterInfos(cameras);
        Iterator iterator = result.iterator();

        // An empty match throws; otherwise the first match is returned.
        if (iterator.hasNext()) {
            return (androidx.camera.core.impl.t_2) iterator.next();
        } else {
            throw new IllegalArgumentException("No available camera can be found");
        }
    }

}
