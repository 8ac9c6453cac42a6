package hints;

import io.sentry.hints.ConstraintTables;

public final class HintsHolder {
    /**
     * A single shared ConstraintTables instance, created when this class is first loaded.
     */
    public static final ConstraintTables HINTS = new ConstraintTables();
}
