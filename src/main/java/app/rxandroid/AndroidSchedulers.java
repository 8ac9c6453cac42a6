package app.rxandroid;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid's main-thread scheduler as the app's request builders name it.
 */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
