/*
 * Callable that dispatches on kind to one of four bundled tasks, reading its inputs from three
 * untyped slots. Kind 0 gathers ids for a work spec into a caller-supplied list and returns the
 * spec. Kind 1 logs once per cache already holding a URL before reporting success. Kind 2 reports
 * success only if an asset lookup yields something. Every other kind submits a wrapped callable to
 * an executor and returns its Future.
 */
package app.tasks3;

import android.graphics.Bitmap;

import androidx.work.impl.WorkDatabase;

import app.cache.CacheManager;

import callbacks.SuccessCallback;
import executors.TaskExecutor;
import functions.Function1;
import lang.Unit;
import logging.LogHelper;
import logging.LogSink;
import promises.Promise;
import requests.ImageRequest;
import resolvers.UrlResolver;
import kotlin.jvm.internal.Intrinsics;
import tasks.CallableTask;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskCallable implements Callable {
    // selects which of the bundled tasks call() performs
    public final int kind;
    /**
     * What each slot means depends on kind; see the casts in call().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SdkController this_processAsync = (SdkController) first;
                ArrayList tempStoppedIds = (ArrayList) second;
                String id = (String) third;
                WorkDatabase workDatabase = this_processAsync.workDatabase;
                // One call gives two results: the ids are appended to the caller's list as a side
                // effect, and the work spec is the return value.
                tempStoppedIds.addAll(workDatabase.z().idsFor(id));
                return workDatabase.y().workSpecById(id);
            case 1:
                ImageRequest this$0 = (ImageRequest) first;
                String url = (String) third;
                Function1 successBlock = (Function1) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(successBlock, "$successBlock");
                UrlResolver circleImageResolver = this$0.resolver;
                circleImageResolver.getClass();
                CacheManager cacheManager = circleImageResolver.cacheManager;
                LogSink listener = circleImageResolver.listener;
                // Probes four caches in turn (image memory, GIF disk, GIF memory, image disk),
                // logging once per hit when a listener is set, so a URL held in two caches logs
                // twice.
                if (((Bitmap) cacheManager.getImageMemoryCache().get(url)) != null && listener != null) {
                    ((LogHelper) listener).log();
                }
                if (cacheManager.getGifDiskCache(circleImageResolver.gifDiskConfig).contains(url) && listener != null) {
                    ((LogHelper) listener).log();
                }
                if (((byte[]) cacheManager.getGifMemoryCache().get(url)) != null && listener != null) {
                    ((LogHelper) listener).log();
                }
                if (cacheManager.getImageDiskCache(circleImageResolver.imageDiskConfig).contains(url) && listener != null) {
                    ((LogHelper) listener).log();
                }
                // Success is reported for every URL whether or not any cache held it; the probes
                // only produce logs.
                successBlock.invoke(url);
                return unit;
            case 2:
                Function1 assetBlock = (Function1) first;
                String key = (String) third;
                Function1 successBlock2 = (Function1) second;
                Intrinsics.checkNotNullParameter(assetBlock, "$assetBlock");
                Intrinsics.checkNotNullParameter(key, "$url");
                Intrinsics.checkNotNullParameter(successBlock2, "$successBlock");
                // A null result from the asset lookup skips the success callback, and Unit is
                // returned either way.
                if (assetBlock.invoke(key) != null) {
                    successBlock2.invoke(key);
                }
                return unit;
            // Any kind other than 0 to 2 lands here: the callable is wrapped with the promise and
            // submitted, and the Future is returned without waiting for it.
            default:
                TaskExecutor this$02 = (TaskExecutor) first;
                java.util.concurrent.Callable callable = (java.util.concurrent.Callable) second;
                Promise promise = (Promise) third;
                this$02.getClass();
                CallableTask command = new CallableTask(callable, 3, promise);
                ExecutorService executorService = this$02.executorService;
                return executorService.submit(command);
        }
    }

    /**
     * Image-request constructor that puts the URL in third and the callback in second, matching
     * the casts in case 1.
     */
    public TaskCallable(Object owner, String url, SuccessCallback successBlock, int kind) {
        this.kind = kind;
        this.first = owner;
        this.third = url;
        this.second = successBlock;
    }
}
