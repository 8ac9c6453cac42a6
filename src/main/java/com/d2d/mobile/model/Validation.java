/*
 * Mutable pair of an int resource id and a message text; the constructor and setMessage reject a
 * null message through Kotlin's parameter checks.
 */
package com.d2d.mobile.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Validation {
    public static final int $stable = 8;
    @NotNull
    private String message;
    private int resourceId;

    public Validation(int resourceId, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        this.resourceId = resourceId;
        this.message = msg;
    }


    public final void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    /**
     * No range check; any int, including 0, is stored as given.
     */
    public final void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
