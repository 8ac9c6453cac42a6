// Stand-in for helpers the shrinker merged under the name com.bumptech.glide.e_2: the app's
// executeAsyncTask helper p(scope, onPreExecute,
// doInBackground, onPostExecute) runs the first on the calling thread, the second on a background
// thread and hands its result to the third on the main thread, unless the scope was cancelled first.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class e_2 {
    private e_2() {
    }

    /** The food SDK's shared token manager (its storage and token requests), under the shrunk name g(). */
    public static app.device.TokenManager g() {
        return app.device.TokenManager.get();
    }

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static Job p(CoroutineScope scope, Function0<?> onPreExecute, Function0<?> doInBackground,
                        Function1<Object, ?> onPostExecute) {
        Job job = JobKt.getJob(scope.getCoroutineContext());
        onPreExecute.invoke();
        Handler main = new Handler(Looper.getMainLooper());
        BACKGROUND.execute(() -> {
            Object result = doInBackground.invoke();
            main.post(() -> {
                if (job.isActive()) {
                    onPostExecute.invoke(result);
                }
            });
        });
        return job;
    }
}
