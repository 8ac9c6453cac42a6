package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid's main-thread scheduler under the holder name TaskDispatcher uses.
 */
public final class MainThread {
    private MainThread() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
