/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name androidx.camera.core.impl.b_2: Config.Option, a named capture option. */
package androidx.camera.core.impl;

public final class b_2 {
    public final String id;

    public b_2(String id) {
        this.id = id;
    }
}
