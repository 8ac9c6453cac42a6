/*
 * Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo (not served; the app's shrunk copy):
 * a use case's session config (a), and whether it is attached (b) and active (c).
 */
package androidx.camera.core.impl;

public final class p1_2 {
    public final j1_2 a;
    public boolean b;
    public boolean c;

    public p1_2(j1_2 sessionConfig) {
        this.a = sessionConfig;
    }
}
