/*
 * Supplies the subscribe logic for an RxJava Observable built over a list and a
 * DateRangeViewModel. When an observer subscribes, subscribe checks the list and the view model
 * for null. It then starts a new background thread running a HealthStoreTask, which receives the
 * list, the emitter, the view model and a task code chosen from kind. The calling thread returns
 * at once, and any items, completion or error reach the observer through the emitter from that
 * background thread. Each subscription starts its own thread, so subscribing twice runs the task
 * twice.
 */
package app.health;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * The three fields are fixed at construction and only read in subscribe, so one instance may serve
 * several subscriptions, each getting the same list object.
 */
public final class ListSubscriber implements ObservableOnSubscribe {
    // Selects which background task is started for the list
    public final int kind;
    /**
     * Passed by reference to the background task with no copy made here, so the task works on the
     * caller's own list object.
     */
    public final List list;
    /**
     * The view model handed to the task; a null value fails in subscribe under the name this$0.
     */
    public final DateRangeViewModel owner;

    /**
     * No argument is checked at construction; a null list or view model is detected only when an
     * observer subscribes.
     */
    public ListSubscriber(List list, DateRangeViewModel dateRangeViewModel, int i) {
        this.kind = i;
        this.list = list;
        this.owner = dateRangeViewModel;
    }

    @Override // qq.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // Kind maps to a task code that is generally a different number. For example, kind 5
        // starts the task with code 1, kind 8 with code 0, and kind 12 with code 3. Any value
        // outside 0 to 14, such as -1 or 20, uses the default branch and code 13.
        switch (this.kind) {
            case 0:
                List list = this.list;
                // A null list makes this check throw before any thread starts. Because the
                // Observable is built with Observable.create, such an exception is delivered to
                // the observer as an error rather than escaping the subscribe call.
                Intrinsics.checkNotNullParameter(list, "$arraylist");
                DateRangeViewModel dateRangeViewModel = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                // A new plain thread is created and started for this one subscription. The emitter
                // is handed over, so the task, not this method, decides when to emit and when to
                // terminate.
                new Thread(new HealthStoreTask(list, emitter, dateRangeViewModel, 6)).start();
                return;
            case 1:
                List list2 = this.list;
                Intrinsics.checkNotNullParameter(list2, "$arraylist");
                DateRangeViewModel dateRangeViewModel2 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel2, "this$0");
                new Thread(new HealthStoreTask(list2, emitter, dateRangeViewModel2, 14)).start();
                return;
            case 2:
                List list3 = this.list;
                Intrinsics.checkNotNullParameter(list3, "$arraylist");
                DateRangeViewModel dateRangeViewModel3 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel3, "this$0");
                new Thread(new HealthStoreTask(list3, emitter, dateRangeViewModel3, 12)).start();
                return;
            case 3:
                List list4 = this.list;
                // Only the name in the exception message differs in this case, $inputList instead
                // of $arraylist; otherwise the behaviour on null is the same.
                Intrinsics.checkNotNullParameter(list4, "$inputList");
                DateRangeViewModel dateRangeViewModel4 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel4, "this$0");
                new Thread(new HealthStoreTask(list4, emitter, dateRangeViewModel4, 9)).start();
                return;
            case 4:
                List list5 = this.list;
                Intrinsics.checkNotNullParameter(list5, "$arraylist");
                DateRangeViewModel dateRangeViewModel5 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel5, "this$0");
                new Thread(new HealthStoreTask(list5, emitter, dateRangeViewModel5, 8)).start();
                return;
            case 5:
                List list6 = this.list;
                Intrinsics.checkNotNullParameter(list6, "$arraylist");
                DateRangeViewModel dateRangeViewModel6 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel6, "this$0");
                new Thread(new HealthStoreTask(list6, emitter, dateRangeViewModel6, 1)).start();
                return;
            case 6:
                List list7 = this.list;
                Intrinsics.checkNotNullParameter(list7, "$arraylist");
                DateRangeViewModel dateRangeViewModel7 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel7, "this$0");
                new Thread(new HealthStoreTask(list7, emitter, dateRangeViewModel7, 7)).start();
                return;
            case 7:
                List list8 = this.list;
                Intrinsics.checkNotNullParameter(list8, "$arraylist");
                DateRangeViewModel dateRangeViewModel8 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel8, "this$0");
                new Thread(new HealthStoreTask(list8, emitter, dateRangeViewModel8, 15)).start();
                return;
            case 8:
                List list9 = this.list;
                Intrinsics.checkNotNullParameter(list9, "$arraylist");
                DateRangeViewModel dateRangeViewModel9 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel9, "this$0");
                new Thread(new HealthStoreTask(list9, emitter, dateRangeViewModel9, 0)).start();
                return;
            case 9:
                List list10 = this.list;
                Intrinsics.checkNotNullParameter(list10, "$arraylist");
                DateRangeViewModel dateRangeViewModel10 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel10, "this$0");
                new Thread(new HealthStoreTask(list10, emitter, dateRangeViewModel10, 10)).start();
                return;
            case 10:
                List list11 = this.list;
                Intrinsics.checkNotNullParameter(list11, "$arraylist");
                DateRangeViewModel dateRangeViewModel11 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel11, "this$0");
                new Thread(new HealthStoreTask(list11, emitter, dateRangeViewModel11, 5)).start();
                return;
            case 11:
                List list12 = this.list;
                Intrinsics.checkNotNullParameter(list12, "$arraylist");
                DateRangeViewModel dateRangeViewModel12 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel12, "this$0");
                new Thread(new HealthStoreTask(list12, emitter, dateRangeViewModel12, 11)).start();
                return;
            case 12:
                List list13 = this.list;
                Intrinsics.checkNotNullParameter(list13, "$arraylist");
                DateRangeViewModel dateRangeViewModel13 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel13, "this$0");
                new Thread(new HealthStoreTask(list13, emitter, dateRangeViewModel13, 3)).start();
                return;
            case 13:
                List list14 = this.list;
                Intrinsics.checkNotNullParameter(list14, "$arraylist");
                DateRangeViewModel dateRangeViewModel14 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel14, "this$0");
                new Thread(new HealthStoreTask(list14, emitter, dateRangeViewModel14, 2)).start();
                return;
            case 14:
                List list15 = this.list;
                Intrinsics.checkNotNullParameter(list15, "$arraylist");
                DateRangeViewModel dateRangeViewModel15 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel15, "this$0");
                new Thread(new HealthStoreTask(list15, emitter, dateRangeViewModel15, 4)).start();
                return;
            // Covers every kind not listed above, so a subscriber built with an unexpected kind
            // still starts a task, using code 13, rather than emitting nothing.
            default:
                List list16 = this.list;
                Intrinsics.checkNotNullParameter(list16, "$arraylist");
                DateRangeViewModel dateRangeViewModel16 = this.owner;
                Intrinsics.checkNotNullParameter(dateRangeViewModel16, "this$0");
                new Thread(new HealthStoreTask(list16, emitter, dateRangeViewModel16, 13)).start();
                return;
        }
    }
}
