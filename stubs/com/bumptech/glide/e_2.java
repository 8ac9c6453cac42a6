// Stand-in for Room's androidx.room.util.CursorUtil under the shrunk name the sign-out task's settings
// query names (com.bumptech.glide.e_2): s(cursor, column) is getColumnIndexOrThrow; it delegates to the real class.
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class e_2 {
    private e_2() {
    }

    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The food SDK's shared token manager (its storage and token requests), under the shrunk name g(). */
    public static app.device.TokenManager g() {
        return app.device.TokenManager.get();
    }
}
