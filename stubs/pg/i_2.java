/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.i_2: C, the DRM scheme UUIDs (c ClearKey, d Widevine, e PlayReady). */
package pg;

import java.util.UUID;

public final class i_2 {
    public static final UUID c = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID e = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    private i_2() {
    }
}
