/*
 * Stand-in for Play services' Preconditions (com.google.android.gms.common.internal.Preconditions, served)
 * under the name the Firebase analytics connector (analytics.AnalyticsEventLogger) checks its arguments by.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
