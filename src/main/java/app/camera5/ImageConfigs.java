/*
 * Builds one shared config at class load: a fresh options bundle gets option R set to 4 and option
 * G set to 0, and is then wrapped in an l0_2.
 */
package app.camera5;

public final class ImageConfigs {
    public static final androidx.camera.core.impl.l0_2 CONFIG;

    static {
        ChatSearchActions optionsBundle = new ChatSearchActions(2);
        androidx.camera.core.impl.w0_2 mutableBundle = optionsBundle.bundle;
        mutableBundle.o(androidx.camera.core.impl.r1_2.R, 4);
        mutableBundle.o(androidx.camera.core.impl.o0_2.G, 0);
        androidx.camera.core.impl.l0_2 mutableConfig = new androidx.camera.core.impl.l0_2(androidx.camera.core.impl.y0_2.a(mutableBundle));

        CONFIG = mutableConfig;
    }
}
