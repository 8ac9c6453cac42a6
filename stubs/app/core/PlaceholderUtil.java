// Stand-in for Room's androidx.room.util.StringUtil.appendPlaceholders (served) under the shrunk name
// app.core.PlaceholderUtil the dashboard reader calls: count "?" placeholders, comma separated.
package app.core;

import androidx.room.util.StringUtil;

public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
