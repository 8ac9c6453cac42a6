/*
 * Stand-in for a shrunk Compose foundation base class (app.core.uc_2): the common type of the timing
 * values the scroll code passes around (app.ui.lambdas DelayValue, DurationValue, TimeoutValue, each
 * a fixed millisecond count, and NoneValue, no time at all). The subclasses carry their own state.
 */
package app.core;

public abstract class uc_2 {
}
