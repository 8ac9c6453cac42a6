/* Stand-in for the ISO 8601 parsing of ExoPlayer's DASH timing (Util.parseXsDateTime; ExoPlayer is
 * not served by any registry): a date-time line as epoch milliseconds. */
package app.media;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class ParseUtil {
    private ParseUtil() {
    }

    public static Long parseLine(String line) throws IOException {
        if (line == null) {
            throw new IOException("Empty date-time");
        }
        try {
            return OffsetDateTime.parse(line.trim()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new IOException("Not an ISO 8601 date-time: " + line, e);
        }
    }
}
