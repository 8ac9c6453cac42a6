/* Stand-in for RxAndroid's AndroidSchedulers (served) under the app's shrunk name reactive.android.MainThreadSchedulers. */
package reactive.android;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
