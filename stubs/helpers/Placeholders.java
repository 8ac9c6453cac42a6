// Stand-in for Room's androidx.room.util.StringUtil.appendPlaceholders under the shrunk name the
// chat DAO names (helpers.Placeholders): appends "?,?,...".
package helpers;

import androidx.room.util.StringUtil;

public final class Placeholders {
    private Placeholders() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
