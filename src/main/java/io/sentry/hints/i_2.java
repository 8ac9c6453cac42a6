package io.sentry.hints;

import java.util.Date;

/** The chat dates' Room converter under the shrunk name the chat query calls (U = DateConverter.fromTimestamp). */
public final class i_2 {
    public static Date U(Long value) {
        return DateConverter.fromTimestamp(value);
    }
}
