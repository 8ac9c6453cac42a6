package app.util;

import params.IntParam;

/**
 * Shared IntParam constant holding the value 0.
 */
public abstract class ZeroParamHolder {
    public static final IntParam ZERO_PARAM = new IntParam(0);
}
