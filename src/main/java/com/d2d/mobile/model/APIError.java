/*
 * Holds the two text fields of an API error body, which Gson maps from the JSON keys errorMsg and
 * message.
 */
package com.d2d.mobile.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class APIError {
    public static final int $stable = 0;
    @SerializedName("errorMsg")
    @NotNull
    private final String errorMsg;
    @SerializedName("message")
    @NotNull
    private final String message;

    /**
     * Gson can build this class without running this constructor, so these null checks guard only
     * direct construction.
     */
    public APIError(@NotNull String errorMsg, @NotNull String message) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(message, "message");

        this.errorMsg = errorMsg;
        this.message = message;
    }
    @NotNull
    public final String getErrorMsg() {
        return this.errorMsg;
    }
    @NotNull
    public final String getMessage() {
        return this.message;
    }
}
