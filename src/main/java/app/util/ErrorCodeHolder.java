/*
 * Holds one shared ErrorCode constant built with code 1008.
 */
package app.util;

import app.core.ErrorCode;

public abstract class ErrorCodeHolder {
    public static final ErrorCode ERROR_CODE = new ErrorCode(1008);
}
