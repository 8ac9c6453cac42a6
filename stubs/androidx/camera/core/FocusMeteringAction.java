/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** A focus and metering request at a point; auto-cancel returns to continuous focus after a while. */
public final class FocusMeteringAction {
    public final MeteringPoint point;
    public final boolean autoCancel;

    private FocusMeteringAction(MeteringPoint point, boolean autoCancel) {
        this.point = point;
        this.autoCancel = autoCancel;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private boolean autoCancel = true;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public Builder disableAutoCancel() {
            this.autoCancel = false;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, autoCancel);
        }
    }
}
