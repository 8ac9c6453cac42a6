/*
 * uc_2 subtype whose only state is a final long millis.
 */
package app.ui.lambdas;

import app.core.uc_2;

public final class TimeoutValue extends uc_2 {
    public final long millis;

    public TimeoutValue(long millis) {
        this.millis = millis;
    }
}
