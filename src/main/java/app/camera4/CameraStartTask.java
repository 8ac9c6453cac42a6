/*
 * Starts a camera preview for the owner's current view and, when asked, adds touch handling to
 * that view. The view provider is read through a reference kept in the owner's camera state. If
 * that reference is unset or cleared, a warning is logged and no camera start is queued. Otherwise
 * a lens selector is built for the requested facing, and a shared future is fetched, or created
 * once under a lock, and then mapped. When it completes, a BackgroundTask runs on the view's main
 * executor with the state, provider, selector, callback and request code.
 */
package app.camera4;

import android.content.Context;
import android.view.View;

import androidx.camera.core.impl.s0_2;

import app.camera.BackgroundTask;
import app.camera.CameraController;
import app.camera.CameraViewProvider;
import app.camera.TouchHandler;
import app.dispatch.CallbackDispatcher;
import app.util.FutureUtils;
import app.util.SdkLogger;

import app.databinding.adapters.ImageBindingAdapter;

import colors.ContextColors;

import concurrent.ResultFuture;

import executors.TaskExecutor;

import forms.QuestionRow;

import futures.FutureHandle;
import futures.ProviderFunction;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.LinkedHashSet;

import lens.CameraRuntime;
import lens.LensSelector;
import lens.SelectorBuilder;

import runtime.RuntimeChecks;

public final class CameraStartTask implements Runnable {

    public CameraStartTask(JalbevanSdkImpl owner, int requestCode, int lensFacing, boolean attachTouch) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.lensFacing = lensFacing;
        this.attachTouch = attachTouch;
    }

    @Override
    public final void run() {
        JalbevanSdkImpl owner = this.owner;
        int requestCode = this.requestCode;
        int lensFacing = this.lensFacing;
        boolean attachTouch = this.attachTouch;
        RuntimeChecks.checkParameterNotNull(owner, "this$0");
        CallEvents callback = new CallEvents(owner, 0);
        CameraController state = owner.cameraState;
        Reference ref1 = state.viewProviderRef;
        // The reference is null before any provider is set, and its referent can be cleared later;
        // both cases give a null provider.
        CameraViewProvider provider = ref1 == null ? null : (CameraViewProvider) ref1.get();
        if (provider == null) {
            SdkLogger.logWarning("JalbevanCameraXProxy", "Unable to start camera, view provider is null!");
        } else {
            SelectorBuilder builder1 = new SelectorBuilder();
            // The selector gets exactly one filter, built from lensFacing, before LensSelector
            // takes the builder's set.
            Collection existing1 = (Collection) ((LinkedHashSet) builder1.filters);
            s0_2 lensFilter = new s0_2(lensFacing);
            existing1.add(lensFilter);
            LensSelector selector = new LensSelector((LinkedHashSet) builder1.filters);
            Context context = provider.getView().getContext();
            androidx.camera.lifecycle.d_2 cameraManager = androidx.camera.lifecycle.d_2.f;
            context.getClass();
            androidx.camera.lifecycle.d_2 cameraManager2 = androidx.camera.lifecycle.d_2.f;
            ResultFuture future;
            // The future is created only on the first call and stored in the shared instance;
            // later calls reuse it, and the lock keeps two concurrent calls from each creating
            // one.
            synchronized (cameraManager2.a) {
                future = cameraManager2.b;
                if (future == null) {
                    CameraRuntime frameCounter = new CameraRuntime(context);
                    CallbackDispatcher execFn = new CallbackDispatcher(cameraManager2, 4, frameCounter);
                    future = ImageBindingAdapter.toFuture(execFn);
                    cameraManager2.b = future;
                }
            }
            androidx.camera.lifecycle.c_2 listenerFn = new androidx.camera.lifecycle.c_2(context);
            TaskExecutor executor = QuestionRow.directExecutor();
            // Mapping uses the direct executor, so the provider function runs on whichever thread
            // completes the future.
            FutureHandle providerFuture = FutureUtils.transform(future, new ProviderFunction(listenerFn), executor);
            // The listener goes to the view context's main executor, so BackgroundTask runs on the
            // main thread.
            providerFuture.addListener(new BackgroundTask(state, providerFuture, provider, selector, callback, requestCode, 0), ContextColors.mainExecutor(provider.getView().getContext()));
        }
        // Touch setup reads the reference again and runs even when the camera start above was
        // skipped; it is skipped only when no view is available.
        if (attachTouch) {
            Reference ref2 = state.viewProviderRef;
            CameraViewProvider curProvider = ref2 == null ? null : (CameraViewProvider) ref2.get();
            View view = curProvider == null ? null : curProvider.getView();
            if (view != null) {
                TouchHandler touchListener = new TouchHandler(view, 0, state);
                view.setOnTouchListener(touchListener);
            }
        }
    }

    public final JalbevanSdkImpl owner;
    public final int requestCode;
    public final int lensFacing;
    public final boolean attachTouch;
}
