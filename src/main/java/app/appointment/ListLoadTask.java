package app.appointment;

import com.d2d.mobile.AppApplication;

import app.common.AppFlags;
import common.ErrorLogger;

import data.AppDatabase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces a whole cached table with the given list, then reports success or failure to the
 * emitter.
 */
public final class ListLoadTask implements Runnable {
    public final int classId;
    public final qq.n_2 emitter;
    public final ArrayList list;

    public ListLoadTask(ArrayList list, qq.n_2 emitter, int classId) {
        this.classId = classId;
        this.list = list;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        qq.n_2 emitter = this.emitter;
        ArrayList list = this.list;
        // Task ids 0 and 2 both target itemListDao, 4 and 5 both optionListDao, 3 and default both
        // entryListDao; only 1 uses recordListDao.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    // deleteAll runs before insertAll; if insertAll throws, the table stays empty
                    // and the error goes to the emitter.
                    AppDatabase.getInstance().itemListDao().deleteAll();
                    AppDatabase.getInstance().itemListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().recordListDao().deleteAll();
                    AppDatabase.getInstance().recordListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().itemListDao().deleteAll();
                    AppDatabase.getInstance().itemListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().entryListDao().deleteAll();
                    AppDatabase.getInstance().entryListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    // Only ids 3 and up also log the failure; ids 0 to 2 report it to the emitter
                    // alone.
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().optionListDao().deleteAll();
                    AppDatabase.getInstance().optionListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().optionListDao().deleteAll();
                    AppDatabase.getInstance().optionListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().entryListDao().deleteAll();
                    AppDatabase.getInstance().entryListDao().insertAll(list);
                    ((zq.a_2) emitter).d(list);
                    return;
                } catch (Exception e) {
                    ((zq.a_2) emitter).c(e);
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
        }
    }
}
