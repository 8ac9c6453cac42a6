/*
 * Reports camera facts read once from the device's characteristics: lens facing, sensor
 * orientation and hardware level. It also relays camera state and capture callbacks to a camera
 * controller that is attached later through setCamera. Until then the state reads as CLOSED and
 * callbacks wait in a pending list. removeCallback and setCamera both work under one lock, so a
 * callback is handled either in the list or by the controller's executor.
 */
package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;

import androidx.lifecycle.s0_2;

import app.binding.ImageBindingAdapter;
import app.camera2.CameraAccessError;
import app.camera2.CameraCharacteristicsWrapper;
import app.camera2.CameraManagerCompat;
import app.rotation.ViewFinder;
import app.state.CameraStateType;
import app.state.CameraStateValue;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CameraInfoImpl implements androidx.camera.core.impl.r_2 {
    /**
     * Null until setCamera runs; once set, removeCallback posts work to its executor instead of
     * editing the pending list.
     */
    public TorchController cameraImpl;
    /**
     * Guards cameraImpl, lifecycleObserver and pendingCallbacks against concurrent setCamera and
     * removeCallback calls.
     */
    public final Object lock = new Object();
    public LiveDataAdapter lifecycleObserver = null;
    // Callbacks queued until a camera control is attached.
    public ArrayList pendingCallbacks = null;
    public final String cameraId;
    public final CameraCharacteristicsWrapper characteristics;
    public final androidx.camera.core.impl.b1_2 quirks;
    /**
     * Reads as a CLOSED state value until a source is attached through
     * LiveDataAdapter.observeOwner.
     */
    public final LiveDataAdapter cameraState;

    public CameraInfoImpl(String id, CameraManagerCompat cameraManagerCompat) throws CameraAccessError {
        id.getClass();
        this.cameraId = id;
        // Fetching the characteristics can throw CameraAccessError, which the constructor passes
        // on, so no instance is built for a camera whose characteristics cannot be read.
        CameraCharacteristicsWrapper cameraCharacteristicsWrapperB = cameraManagerCompat.getCharacteristics(id);
        this.characteristics = cameraCharacteristicsWrapperB;
        this.quirks = ImageBindingAdapter.loadQuirks(cameraCharacteristicsWrapperB);
        new CameraQuirks(id, cameraCharacteristicsWrapperB);
        CameraStateType closedType = CameraStateType.CLOSED;
        CameraStateValue closedState = new CameraStateValue(closedType, null);
        this.cameraState = new LiveDataAdapter(closedState);
    }

    /**
     * Without a controller, drops every pending pair whose callback is the same instance
     * (identity, not equals); with a controller, posts a removal task for the callback to the
     * controller's executor instead.
     */
    public final void removeCallback(androidx.camera.core.impl.f_2 callback) {
        synchronized (this.lock) {
            TorchController torchController = this.cameraImpl;
            if (torchController == null) {
                ArrayList arrayList = this.pendingCallbacks;
                if (arrayList == null) {
                    return;
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (((Pair) it.next()).first == callback) {
                        it.remove();
                    }
                }
                return;
            }
            androidx.appcompat.app.CameraPipelineSteps removeTask = new androidx.appcompat.app.CameraPipelineSteps(torchController, 2, callback);
            torchController.executor.execute(removeTask);
        }
    }

    /**
     * Maps the platform LENS_FACING value: 0 (front) and 1 (back) pass through, and anything else,
     * such as 2 (external), gives null. The getClass call throws NullPointerException when the key
     * is absent.
     */
    public final Integer getLensFacing() {
        Integer num = (Integer) this.characteristics.get(CameraCharacteristics.LENS_FACING);
        num.getClass();
        int iIntValue = num.intValue();
        if (iIntValue != 0) {
            if (iIntValue == 1) {
                return 1;
            }
            return null;
        }
        return 0;
    }

    /**
     * Converts the display rotation constant to degrees and lets ViewFinder combine it with the
     * sensor orientation. The flag passed is true only for a back-facing lens (1), so a null or
     * front-facing result counts as not back-facing.
     */
    public final int getSensorRotation(int rotation) {
        Integer num = (Integer) this.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        num.getClass();
        int sensorOrientation = num.intValue();
        int rotationDegrees = ViewFinder.toDegrees(rotation);
        Integer lensFacing = getLensFacing();
        return ViewFinder.relativeRotation(rotationDegrees, sensorOrientation, lensFacing != null && 1 == lensFacing.intValue());
    }

    /**
     * Throws NullPointerException if the characteristics lack the hardware level.
     */
    public final int getHardwareLevel() {
        Integer num = (Integer) this.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        num.getClass();
        return num.intValue();
    }

    public final void setCamera(TorchController torchController) {
        // Under the lock, stores the controller and points lifecycleObserver at the controller's
        // state live data. It then posts each pending pair (callback first, executor second) to
        // the controller's executor as a DispatchTask.
        synchronized (this.lock) {
            this.cameraImpl = torchController;
            LiveDataAdapter observer = this.lifecycleObserver;
            if (observer != null) {
                observer.observeOwner((s0_2) torchController.stateSource.liveData);
            }
            ArrayList arrayList = this.pendingCallbacks;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    TorchController torchController2 = this.cameraImpl;
                    Executor executor = (Executor) pair.second;
                    androidx.camera.core.impl.f_2 callback = (androidx.camera.core.impl.f_2) pair.first;
                    torchController2.getClass();
                    DispatchTask dispatchTask = new DispatchTask(0, torchController2, executor, callback);
                    torchController2.executor.execute(dispatchTask);
                }
                // Clearing the local makes pendingCallbacks null below once its entries are
                // posted, so later callbacks no longer queue here; a list that was already null
                // stays null.
                arrayList = null;
            }
            this.pendingCallbacks = arrayList;
        }
        getHardwareLevel();
        DebugLog.debug("Camera2CameraInfo");
    }
}
