/* Stand-in for the Sentry static API under the shrunk name io.sentry.y1_2 that the decompiled tasks call
 * (sentry core is served; this delegates): l(user) = Sentry.setUser (null clears it at sign-out),
 * c(message, level) = Sentry.captureMessage. */
package io.sentry;

import io.sentry.protocol.User;

public final class y1_2 {
    private y1_2() {
    }

    public static void l(User user) {
        Sentry.setUser(user);
    }

    public static void c(String message, SentryLevel level) {
        Sentry.captureMessage(message, level);
    }
}
