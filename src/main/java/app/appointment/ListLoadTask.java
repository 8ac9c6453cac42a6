/*
 * Runs on the thread started by ListLoadEmitter. For its kind, it clears one DAO's table through
 * AppDatabase.getInstance() and inserts the list. It then sends that same list to the emitter with
 * onNext, or sends any exception with onError. Kinds map to DAOs as follows: 0 and 2 use
 * cacheMarker, 1 uses chatRoomDao, 3 and the default use symptomCatalogDao, and 4 and 5 use
 * prescriptionDao.
 */
package app.appointment;

import com.d2d.mobile.AppApplication;

import app.common.AppFlags;
import app.logging.ErrorLogger;

import com.d2d.mobile.database.AppDatabase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces a whole cached table with the given list, then reports success or failure to the
 * emitter. Tables by kind: 0 and 2 mobile_configuration, 1 vital_devices, 3 and 6 vital_unit, 4
 * and 5 vital_validation.
 */
public final class ListLoadTask implements Runnable {
    /**
     * Chosen by ListLoadEmitter, which maps its own ids to these kinds.
     */
    public final int classId;
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;
    /**
     * Emitted as is after the insert, so subscribers get the same list instance that was written.
     */
    public final ArrayList list;

    public ListLoadTask(ArrayList list, io.reactivex.rxjava3.core.ObservableEmitter emitter, int classId) {
        this.classId = classId;
        this.list = list;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        io.reactivex.rxjava3.core.ObservableEmitter emitter = this.emitter;
        ArrayList list = this.list;
        // Every branch has the same shape. Only the DAO differs, and whether the exception is also
        // logged.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    // deleteAll runs before insertAll so the table ends up with the new list
                    // rather than old rows plus new ones. If insertAll throws, onError is sent
                    // after deleteAll has already run.
                    AppDatabase.getInstance().cacheMarker().deleteAll();
                    AppDatabase.getInstance().cacheMarker().insertAll(list);
                    // Only onNext is sent, never onComplete, so the subscriber sees one list and
                    // no completion.
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    // If the subscriber has already disposed, RxJava's create emitter does not
                    // deliver this error. It passes the error to RxJavaPlugins' global handler
                    // instead.
                    emitter.onError(e);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().chatRoomDao().deleteAll();
                    AppDatabase.getInstance().chatRoomDao().insertAll(list);
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().cacheMarker().deleteAll();
                    AppDatabase.getInstance().cacheMarker().insertAll(list);
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().symptomCatalogDao().deleteAll();
                    AppDatabase.getInstance().symptomCatalogDao().insertAll(list);
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    boolean enabled = AppFlags.enabled;
                    // Kinds 3, 4, 5 and the default also log the exception after signalling it;
                    // kinds 0 to 2 only signal it.
                    ErrorLogger.logException(e);
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().prescriptionDao().deleteAll();
                    AppDatabase.getInstance().prescriptionDao().insertAll(list);
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().prescriptionDao().deleteAll();
                    AppDatabase.getInstance().prescriptionDao().insertAll(list);
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
            // Reached by kind 6, which ListLoadEmitter uses for its classId 5, and by any other
            // unlisted kind.
            default:
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication app = AppApplication.instance;
                    AppDatabase.getInstance().symptomCatalogDao().deleteAll();
                    AppDatabase.getInstance().symptomCatalogDao().insertAll(list);
                    emitter.onNext(list);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.logException(e);
                    return;
                }
        }
    }
}
