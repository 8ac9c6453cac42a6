/*
 * Holds one shared kotlinx Symbol, NO_DECISION, used as a sentinel value.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public abstract class DecisionCodes {
    public static final Symbol NO_DECISION_CODE = new Symbol("NO_DECISION");
}
