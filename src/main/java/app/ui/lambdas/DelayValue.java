/*
 * uc_2 subtype carrying one immutable long, millis, fixed at construction.
 */
package app.ui.lambdas;

import app.core.uc_2;

public final class DelayValue extends uc_2 {
    public final long millis;

    public DelayValue(long millis) {
        this.millis = millis;
    }
}
