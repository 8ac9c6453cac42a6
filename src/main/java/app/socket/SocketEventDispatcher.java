/*
 * Observable sources that store a socket payload off the calling thread. On each subscription, the
 * selector picks a storage job, and a new thread runs a SocketStoreTask with the subscriber's
 * emitter and the payload. That task then emits the stored result.
 */
package app.socket;

import org.json.JSONObject;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class SocketEventDispatcher implements ObservableOnSubscribe {
    public final int $r8$classId;
    /**
     * Shared by every subscription, so two subscribers start two threads that store the same
     * payload twice.
     */
    public final JSONObject payload;

    public SocketEventDispatcher(JSONObject jSONObject, int i) {
        this.$r8$classId = i;
        this.payload = jSONObject;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.$r8$classId;
        JSONObject jSONObject = this.payload;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(jSONObject, "$roomData");
                // Selectors here do not match SocketStoreTask's: 0 maps to 1, 1 to 4, 2 to 3, 3 to
                // 0, 4 to 2, and anything else to 5, which reaches its default branch.
                new Thread(new SocketStoreTask(1, emitter, jSONObject)).start();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(jSONObject, "$chatMessage");
                new Thread(new SocketStoreTask(4, emitter, jSONObject)).start();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(jSONObject, "$data");
                new Thread(new SocketStoreTask(3, emitter, jSONObject)).start();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(jSONObject, "$chatMessage");
                new Thread(new SocketStoreTask(0, emitter, jSONObject)).start();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(jSONObject, "$roomData");
                new Thread(new SocketStoreTask(2, emitter, jSONObject)).start();
                return;
            default:
                Intrinsics.checkNotNullParameter(jSONObject, "$result");
                new Thread(new SocketStoreTask(5, emitter, jSONObject)).start();
                return;
        }
    }
}
