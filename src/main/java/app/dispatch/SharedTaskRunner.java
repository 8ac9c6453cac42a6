/*
 * A single class with four untyped slots that serve several unrelated callbacks: processing a
 * Sentry cache directory, finishing a fragment view animation, fetching an appointment for an Rx
 * emitter, running a raw SQL query for an event store, and opening a camera capture session. Each
 * method casts the slots to the types it needs. The object must therefore be built with the slot
 * order that matches the one method that will be called; any other method would fail with a
 * ClassCastException.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import network.api.ServiceApi;
import api.Dispatchers;

import app.analytics.CompletionLogger;
import app.animation.AnimationEndListener;
import app.appointment.FunctionConsumer;
import app.appointment.ResponseHandler;
import app.camera2.CameraAccessError;
import app.camera2.CameraDeviceWrapper;
import app.completer.Completer;
import app.completer.CompleterResolver;
import app.core.LazyFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.database.dao.ResultBuilder;
import app.device.CameraDeviceImpl;
import app.emitter.Emitter;
import app.encoding.Encoding;
import app.eventstore.EventStore;
import app.eventstore.SqlFunction;
import network.ApiClient;
import app.health.ResponseErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import app.logging.StateChecks;
import app.metrics.MetricsResult;
import app.results.ResultHolder;
import io.reactivex.rxjava3.core.Observable;
import app.rx.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import app.rxandroid.AndroidSchedulers;
import app.schedulers.Schedulers;
import app.screen.SharedHelpers;
import app.session.SessionConfig;
import app.ui.appointments.AppointmentsViewModel;

import com.d2d.mobile.model.appointments.AppointmentService;

import io.sentry.ILogger;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class SharedTaskRunner implements CompleterResolver, AnimationEndListener, ObservableOnSubscribe, SqlFunction {
    /**
     * The four slots hold different things for each method; the casts at the top of each method
     * show the expected types.
     */
    public final Object owner;
    public final Object extra;
    public final Object config;
    public final Object target;

    public SharedTaskRunner(Object obj, Object obj2, Object obj3, Object obj4) {
        this.owner = obj;
        this.extra = obj2;
        this.config = obj3;
        this.target = obj4;
    }

    /**
     * Logs start and finish on the outer logger and does the work with the cache's own logger. A
     * missing path, a non-directory or an unreadable listing each log and stop, and any throwable
     * is caught, so the finish line is always logged.
     */
    public final void processCachedFiles() {
        ILogger logger = (ILogger) this.owner;
        String str = (String) this.extra;
        io.sentry.p_2 cache = (io.sentry.p_2) this.config;
        final File file = (File) this.target;
        io.sentry.o2_2 debugLevel = io.sentry.o2_2.DEBUG;
        logger.t(debugLevel, "Started processing cached files from %s", str);
        ILogger cacheLogger = cache.a;
        try {
            cacheLogger.t(debugLevel, "Processing dir. %s", file.getAbsolutePath());
            if (!file.exists()) {
                cacheLogger.t(io.sentry.o2_2.WARNING, "Directory '%s' doesn't exist. No cached events to send.", file.getAbsolutePath());
            } else if (!file.isDirectory()) {
                cacheLogger.t(io.sentry.o2_2.ERROR, "Cache dir %s is not a directory.", file.getAbsolutePath());
            } else {
                // listFiles returns null on an I/O error, so a directory that exists can still
                // give no listing.
                File[] files = file.listFiles();
                if (files == null) {
                    cacheLogger.t(io.sentry.o2_2.ERROR, "Cache dir %s is null.", file.getAbsolutePath());
                } else {
                    // This filtered listing is used only for the count in the log; the loop below
                    // walks the unfiltered listing.
                    File[] eventFiles = file.listFiles(new io.sentry.n_2(cache));
                    cacheLogger.t(debugLevel, "Processing %d items from cache dir %s", Integer.valueOf(eventFiles != null ? eventFiles.length : 0), file.getAbsolutePath());
                    for (File file2 : files) {
                        if (!file2.isFile()) {
                            cacheLogger.t(io.sentry.o2_2.DEBUG, "File %s is not a File.", file2.getAbsolutePath());
                        } else {
                            cacheLogger.t(io.sentry.o2_2.DEBUG, "Processing file: %s", file2.getAbsolutePath());
                            // Each regular file is passed to the cache with a fresh hint; entries
                            // that are not regular files, such as nested directories, are logged
                            // and skipped.
                            cache.c(file2, LazyFactory.createHint(new io.sentry.o_2(cache.b, cacheLogger)));
                        }
                    }
                }
            }
        } catch (Throwable th2) {
            // A throwable ends the loop at the failing file, so files after it are not processed
            // in this run.
            cacheLogger.l(io.sentry.o2_2.ERROR, th2, "Failed processing '%s'", file.getAbsolutePath());
        }
        logger.t(io.sentry.o2_2.DEBUG, "Finished processing cached files from %s", str);
    }

    @Override // app.animation.AnimationEndListener
    public final void endAnimation() {
        // Slots: the animated view, the effect, the animation info and the operation.
        View view = (View) this.owner;
        androidx.fragment.app.j_2 effect = (androidx.fragment.app.j_2) this.extra;
        androidx.fragment.app.f_2 animationInfo = (androidx.fragment.app.e_2) this.config;
        androidx.fragment.app.z1_2 operation = (androidx.fragment.app.z1_2) this.target;
        Intrinsics.checkNotNullParameter(effect, "this$0");
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // Clears the animation first, then ends the view transition and signals the animation
        // info; the operation string is built only when FragmentManager logging is enabled for
        // that level.
        view.clearAnimation();
        effect.a_4.endViewTransition(view);
        animationInfo.a();
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString();
        }
    }

    @Override // app.rx.ObservableOnSubscribe
    public final void fetchAppointment(Emitter emitter) {
        // Slots: provider id, patient id, appointment id and the view model.
        String providerId = (String) this.owner;
        Intrinsics.checkNotNullParameter(providerId, "$providerId");
        String patientId = (String) this.extra;
        Intrinsics.checkNotNullParameter(patientId, "$patientId");
        String id = (String) this.config;
        Intrinsics.checkNotNullParameter(id, "$id");
        AppointmentsViewModel viewModel = (AppointmentsViewModel) this.target;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        try {
            SharedHelpers.formatter.getClass();
            Observable<AppointmentService> appointments;
            // An empty provider id selects getAppointment(id, patientId); any other value selects
            // getProviderAppointment(id, providerId, patientId).
            if (providerId.length() == 0) {
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                appointments = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getAppointment(id, patientId);
            } else {
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                appointments = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getProviderAppointment(id, providerId, patientId);
            }
            // The request runs on the io scheduler and its results arrive on the Android main
            // thread.
            Observable scheduled = appointments.subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread());
            ResponseHandler responseHandler = new ResponseHandler(1, viewModel, emitter, id);
            FunctionConsumer functionConsumer = new FunctionConsumer(responseHandler, 24);
            ResponseErrorHandler responseErrorHandler = new ResponseErrorHandler(25, emitter);
            // Success and error go to handlers that hold the emitter; the disposable is stored in
            // the view model's disposables with its other subscriptions.
            Disposable disposable = scheduled.subscribe(functionConsumer, new FunctionConsumer(responseErrorHandler, 25), new CompletionLogger(9));
            viewModel.disposables.add(disposable);
        } catch (Exception e10) {
            emitter.onError(e10);
        }
    }

    @Override // app.eventstore.SqlFunction
    public final Object apply(Object obj) throws IOException {
        // Slots: the event store, the SQL text, a map and a result builder; the argument is the
        // open database.
        EventStore eventStore = (EventStore) this.owner;
        String str = (String) this.extra;
        Map map = (Map) this.config;
        ResultBuilder builder = (ResultBuilder) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        // The query runs with no bind arguments, so the SQL text must be complete; tryWithCursor
        // receives the cursor together with a ResultHolder built from the store, map and builder.
        return (MetricsResult) EventStore.tryWithCursor(sQLiteDatabase.rawQuery(str, new String[0]), new ResultHolder(17, eventStore, map, builder));
    }

    @Override // app.completer.CompleterResolver
    public final String attachCompleter(Completer completer) throws androidx.camera.core.impl.f0_2, CameraAccessError {
        // Slots: the session, the list of surfaces, the device wrapper and the session config.
        SyncCaptureSessionBase session = (SyncCaptureSessionBase) this.owner;
        List list = (List) this.extra;
        CameraDeviceWrapper device = (CameraDeviceWrapper) this.config;
        SessionConfig sessionConfig = (SessionConfig) this.target;
        String description;
        // The inner synchronized on the same lock is reentrant and adds no extra exclusion.
        synchronized (session.lock) {
            synchronized (session.lock) {
                // Surfaces held from an earlier attempt are released before the new list is taken.
                session.releaseSurfaces();
                // The empty check is needed because the do-while would otherwise call get(0) on an
                // empty list.
                if (!list.isEmpty()) {
                    int index = 0;
                    // Calls e() on each surface in order. If surface i throws, the catch calls b()
                    // on surfaces i-1 down to 0 and rethrows; for three surfaces failing at index
                    // 2, b() runs on 1 then 0, and the failed surface is not touched.
                    try {
                        do {
                            ((androidx.camera.core.impl.g0_2) list.get(index)).e();
                            index++;
                        } while (index < list.size());
                    } catch (androidx.camera.core.impl.f0_2 e) {
                        // Roll back the surfaces already handled before the failure.
                        while (--index >= 0) {
                            ((androidx.camera.core.impl.g0_2) list.get(index)).b();
                        }
                        throw e;
                    }
                }
                // The list is stored only after every surface succeeded.
                session.surfaces = list;
            }
            // The completer may be set once per session, so a second open attempt fails this check
            // before any capture session is requested.
            StateChecks.check("The openCaptureSessionCompleter can only set once!", session.openCompleter == null);
            session.openCompleter = completer;
            ((CameraDeviceImpl) device.impl).createCaptureSession(sessionConfig);
            description = "openCaptureSession[session=" + session + "]";
        }
        return description;
    }
}
