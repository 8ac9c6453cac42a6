/* Stand-in for RxAndroid's AndroidSchedulers (served) under the app's shrunk name rq.UiSchedulers: mainThread(). */
package rq;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
