/*
 * Immutable uc_2 subtype holding a single long millis set once.
 */
package app.ui.lambdas;

import app.core.uc_2;

public final class DurationValue extends uc_2 {
    public final long millis;

    public DurationValue(long millis) {
        this.millis = millis;
    }
}
