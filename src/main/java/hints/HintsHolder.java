package hints;

import io.sentry.hints.i_2;

public final class HintsHolder {
    /**
     * A single shared i_2 instance, created when this class is first loaded.
     */
    public static final i_2 HINTS = new i_2();
}
