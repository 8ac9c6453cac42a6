/*
 * Starts an RxJava Observable by handing the subscriber's emitter and a list to ListLoadTask on a
 * new thread. Its own classId is mapped to a task kind.
 */
package app.appointment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ListLoadEmitter implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final int classId;
    public final ArrayList list;

    public ListLoadEmitter(ArrayList list, int classId) {
        this.classId = classId;
        this.list = list;
    }

    /**
     * Each subscription starts a separate new Thread and returns at once. Emissions therefore come
     * from that thread whatever scheduler subscribeOn names, and subscribing twice runs the write
     * twice.
     */
    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        int classId = this.classId;
        ArrayList list = this.list;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 0)).start();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 1)).start();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 2)).start();
                return;
            // The kinds are not passed straight through: 3 maps to task 4, 4 maps to task 3, and 5
            // maps to task 6.
            case 3:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 4)).start();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 3)).start();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 6)).start();
                return;
            // Any other classId, such as 6 or -1, runs task kind 5.
            default:
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new ListLoadTask(list, emitter, 5)).start();
                return;
        }
    }
}
