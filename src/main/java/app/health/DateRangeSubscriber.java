/*
 * Emits one empty list to each subscriber, after checking that the two date strings and the view
 * model it was built with are non-null. No request is made, and the stored values are read only by
 * those checks.
 */
package app.health;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.screen.SharedHelpers;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class DateRangeSubscriber implements ObservableOnSubscribe {

    public final String datePrev;
    public final String dateNext;
    public final DateRangeViewModel presenter;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(datePrev, "$datePrev");
        Intrinsics.checkNotNullParameter(dateNext, "$dateNext");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SharedHelpers.INSTANCE.getClass();
        // Emits a single new empty ArrayList and calls nothing else on the emitter.
        emitter.onNext(new ArrayList());
    }

    public DateRangeSubscriber(int i, int i2, String datePrev, String dateNext, DateRangeViewModel dateRangeViewModel) {

        this.datePrev = datePrev;
        this.dateNext = dateNext;
        this.presenter = dateRangeViewModel;
    }
}
