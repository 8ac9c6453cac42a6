// Stand-in for Room's androidx.room.util.StringUtil.newStringBuilder under the shrunk name the chat
// DAO names (text.Builders): the query text builder starts with the given SQL.
package text;

import androidx.room.util.StringUtil;

public final class Builders {
    private Builders() {
    }

    public static StringBuilder newBuilder(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
