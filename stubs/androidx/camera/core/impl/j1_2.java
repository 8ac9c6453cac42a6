/*
 * Stand-in for CameraX's SessionConfig (androidx.camera.core.impl, not served; the app's shrunk copy):
 * the surfaces and template of a capture session.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class j1_2 {
    public final List<Object> surfaces = new ArrayList<>();
    public int templateType = -1;
}
