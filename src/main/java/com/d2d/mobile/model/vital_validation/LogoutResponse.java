/*
 * Holds the error text and message of a logout reply, which Gson maps from the JSON keys
 * "errorMsg" and "message".
 */
package com.d2d.mobile.model.vital_validation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutResponse {
    public static final int $stable = 0;
    @SerializedName("errorMsg")
    private final String errorMsg;
    @SerializedName("message")
    private final String message;

    /**
     * Both arguments must be non-null, or the Kotlin checks throw.
     */
    public LogoutResponse(String errorMsg, String message) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(message, "message");
        this.errorMsg = errorMsg;
        this.message = message;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getMessage() {
        return this.message;
    }
}
