package io.sentry.hints;

import java.util.Date;

/**
 * Room type converter of the chat dates (chatMsgCreatedAt, originalCreatedAt): stored as epoch
 * milliseconds, NULL stays null.
 */
public final class DateConverter {
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value.longValue());
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
