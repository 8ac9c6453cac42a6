package app.core;

import tokens.TokenKey;

/**
 * Holds only this constant; being abstract, it is never instantiated itself.
 */
public abstract class DecisionCodes {
    public static final TokenKey NO_DECISION_CODE = new TokenKey(8, "NO_DECISION");
}
