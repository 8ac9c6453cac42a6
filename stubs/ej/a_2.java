/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name ej.a_2: y() = CaptureBundles.singleDefaultCaptureBundle, one capture stage with no options; w() = Room's DBUtil.query (the DAO code's cursor helper under the same shrunk name). */
package ej;

import java.util.Collections;

public final class a_2 {
    private a_2() {
    }

    public static Object y() {
        return Collections.singletonList(new androidx.camera.core.impl.c0_2(0, new androidx.camera.core.impl.y_2().d()));
    }

    /** e(tag): a log line builder that starts with the tag. */
    public static StringBuilder e(String tag) {
        return new StringBuilder(tag);
    }

    /** w(db, query, maybeCopy): Room's DBUtil.query(db, query, maybeCopy, null), the cursor a DAO query reads. */
    public static android.database.Cursor w(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }
}
