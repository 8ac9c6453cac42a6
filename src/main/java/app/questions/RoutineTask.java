package app.questions;

import com.d2d.mobile.database.AppDatabase;

/**
 * Bookkeeping of a care-plan routine on the device, chosen by kind. Kind 1: the server took the
 * routine as done, so its last-done-on time is stamped with now (the care plan then shows it
 * done without reloading).
 */
public final class RoutineTask implements Runnable {
    public final Integer routineId;
    public final int kind;

    public RoutineTask(Integer routineId, int kind) {
        this.routineId = routineId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("RoutineTask: unknown kind " + kind);
        }
        if (routineId == null) {
            return;
        }
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE Children_Lastdoneon SET lastDoneOn = ? WHERE childId = ?",
                new Object[]{System.currentTimeMillis(), routineId});
    }
}
