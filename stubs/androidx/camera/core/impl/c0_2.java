/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name androidx.camera.core.impl.c0_2: CaptureStage, one stage of a capture bundle: its id and the
 * capture config it adds (a; a.b = its options). */
package androidx.camera.core.impl;

public final class c0_2 {
    public final int id;
    public final a0_2 a;

    public c0_2(int id, a0_2 config) {
        this.id = id;
        this.a = config;
    }
}
