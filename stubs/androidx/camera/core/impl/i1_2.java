/*
 * Stand-in for CameraX's SessionConfig.ValidatingBuilder (not served; the app's shrunk copy): merges
 * the session configs added (a) into one.
 */
package androidx.camera.core.impl;

public final class i1_2 {
    public final j1_2 merged = new j1_2();
    public boolean valid = true;

    public void a(j1_2 sessionConfig) {
        merged.surfaces.addAll(sessionConfig.surfaces);
        if (sessionConfig.templateType != -1) {
            if (merged.templateType != -1 && merged.templateType != sessionConfig.templateType) {
                valid = false;
            }
            merged.templateType = sessionConfig.templateType;
        }
    }
}
