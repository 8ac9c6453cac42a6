/*
 * Reacts to the app moving between foreground and background by updating shared AppGlobals and
 * AppFlags state and LiveData, then starting or scheduling work. On start, when firstRun and
 * appInitialized are both false and the is_login preference is true, it reconnects the chat socket
 * and marks the API session active. It then subscribes several Rx loads and derives three access
 * strings from a device list fetched on a helper thread. On stop it schedules ActionTask(7) after
 * the idle timeout on mainHandler, and the next onStart clears that handler's queue, so returning
 * in time cancels it.
 */
package com.d2d.mobile.listener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.BooleanActionAdapter;
import app.analytics.FunctionAdapter;
import app.callbacks4.ResultHandler;
import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.ValueSupplier;
import app.core.FeatureFlags;
import app.dialogs.AppHelper;
import app.dispatch.ActionTask;
import app.logging.Logger2;
import app.health.rx.HealthViewModel;
import requests.ListingRequest;
import app.socket.AppConstants;

import api.ApiSession;

import com.d2d.mobile.global.AppGlobals;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("CheckResult")
public final class LifecycleListener implements DefaultLifecycleObserver {
    /**
     * Created on the first getValue call, which only the logged-in branch of onStart reaches, and
     * reused on later starts.
     */
    public final Lazy lazyComponent = LazyKt.lazy(HealthViewModel::new);
    /**
     * Shared by both callbacks; onStart's removeCallbacksAndMessages(null) can cancel the idle
     * task only because that task is posted here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onStart(@NotNull LifecycleOwner owner) {

        DefaultLifecycleObserver.super.onStart(owner);
        AppGlobals.appForegroundState = true;
        AppGlobals.appStateLiveData.postValue(Boolean.TRUE);
        AppFlags.lifecycleState = "Foreground";
        if (!AppGlobals.firstRun && !AppGlobals.appInitialized && Logger2.getBooleanPref("is_login", Boolean.FALSE)) {
            if (!AppConstants.socketConnected)
                ChatSocketManager.connectSocket();
            ApiSession.setActive(true);

            Observable.create(new BooleanActionAdapter(true, 0)).subscribe(new FunctionAdapter(ResultHandler.patientDevicesHandler, 6), new FunctionAdapter(ResultHandler.patientDevicesErrorHandler, 7));
            List<String> device_list = null;
            ExecutorService deviceExecutor = Executors.newSingleThreadExecutor();
            try {
                // Blocks the calling thread until the background supplier returns the device list
                // (the stored provider permissions) that the three access levels are read from.
                device_list = (List<String>) deviceExecutor.submit(new ValueSupplier(3)).get();
            } catch (ExecutionException | InterruptedException e) {
                // sneakyThrow lets the checked exception leave onStart, whose override cannot
                // declare it; the throw keyword only tells the compiler that this path ends.
                throw sneakyThrow(e);
            } finally {
                // Shut down in finally so the one-off thread ends whether get returned or threw.
                deviceExecutor.shutdown();
            }
            String primary_sn = FeatureFlags.getChatAccess(device_list);
            String secondary_sn = FeatureFlags.getAppointmentAccess(device_list);
            String tertiary_sn = FeatureFlags.getEncounterAccess(device_list);
            Observable listingObservable = ((HealthViewModel) lazyComponent.getValue()).loadSites();
            listingObservable.subscribe(new FunctionAdapter(new ListingRequest(28, primary_sn, secondary_sn, tertiary_sn), 8), (new FunctionAdapter(ResultHandler.providerPermissionErrorHandler, 9)));
            AppHelper.createDefaultFactory().subscribe(new FunctionAdapter(ResultHandler.customersHandler, 10), (new FunctionAdapter(ResultHandler.customersErrorHandler, 11)));
        }
        try {
            // Clears every pending message on mainHandler, including the auto-lock task queued by
            // onStop.
            mainHandler.removeCallbacksAndMessages(null);
            new Thread(new ActionTask(8)).start();
        } catch (Exception e) {
            Logger2.logError("Passcode error: ", e, "LifecycleListener");
        }
    }

    @Override
    public final void onStop(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // This sets the foreground flag to false, matching the LiveData below, which
        // reports background.
        AppGlobals.appForegroundState = false;
        AppGlobals.appStateLiveData.postValue(Boolean.FALSE);
        AppConstants.unreadLiveData.postValue(Boolean.FALSE);
        AppFlags.lifecycleState = "Background";
        if (AppFlags.gracefulStopCount != 0 && Boolean.TRUE.equals(AppGlobals.flagLiveData.getValue()) && !AppGlobals.appInitialized)
            AppConstants.chatSocketManager.setPatientMonitoring("graceful_stop", AppFlags.gracefulStopCount + "");
        // Posted through a fresh handler rather than mainHandler, so neither callback's
        // removeCallbacksAndMessages cancels this one-second task.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(6), 1000);
        int defaultValue = 5;
        try {
            // pass_idle is read in minutes with 5 as the default; if reading it throws, onStop
            // returns and no lock task is scheduled.
            defaultValue = Logger2.getIntPref(5, "pass_idle");
        } catch (Exception e) {
            Logger2.logError("AutoLockTime error: ", e, "LifecycleListener");
            return;
        }

        // E.g. 5 minutes gives 300000 ms.
        int millis = defaultValue * 60000;
        try {
            // Clearing first keeps a single pending idle task when stops arrive repeatedly.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(new ActionTask(7), millis);
        } catch (Exception e) {
            Logger2.logError("AutoLockTime error: ", e, "LifecycleListener");
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is demanded
        // while the same exception object is thrown unchanged.
        throw (T) thrown;
    }
}
