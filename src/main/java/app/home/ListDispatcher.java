/*
 * On each subscription, starts a new thread running a ConfigStoreTask that gets the stored list
 * and that subscriber's emitter. subscribe returns at once, and all emission happens on the new
 * thread.
 */
package app.home;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class ListDispatcher implements ObservableOnSubscribe {
    public final int kind;
    public final List items;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int kind = this.kind;
        List items = this.items;
        // Kinds 0 to 2 pass the kind through to ConfigStoreTask, and any other kind uses its
        // two-argument constructor. Only kind 1 and the default branch check items for null before
        // starting the thread.
        switch (kind) {
            case 0: {
                new Thread(new ConfigStoreTask(items, emitter, 0)).start();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(items, "$appointmentList");
                new Thread(new ConfigStoreTask(items, emitter, 1)).start();
                return;
            }
            case 2: {
                new Thread(new ConfigStoreTask(items, emitter, 2)).start();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(items, "$list");
                new Thread(new ConfigStoreTask(emitter, items)).start();
            }
        }
    }

    /**
     * The list comes first and the kind second. Neither is validated until a subscription arrives.
     */
    public ListDispatcher(final List items, int kind) {
        this.kind = kind;
        this.items = items;
    }
}
