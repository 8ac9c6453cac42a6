package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app's scheduler holder: io is RxJava's io scheduler, the one network requests subscribe on.
 */
public final class Schedulers {
    public static final Scheduler io = RxSchedulers.IO;

    private Schedulers() {
    }
}

/** Reads RxJava's schedulers where the field name io does not hide the io package. */
final class RxSchedulers {
    static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private RxSchedulers() {
    }
}
