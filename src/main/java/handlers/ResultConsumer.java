package handlers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.functions.Function1;

import rooms.RoomListLoader;

/**
 * Hands the result of a background parse to its target: a stream (onNext), a consumer or a
 * function. [kind] names the socket ack it serves; the room list acks (2, 19, 20, 21, 22, 24, 26)
 * also mark the first room list as loaded once their rooms are delivered.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) throws Throwable {
        try {
            if (target instanceof Subject) {
                ((Subject<Object>) target).onNext(result);
            } else if (target instanceof Consumer) {
                ((Consumer<Object>) target).accept(result);
            } else if (target instanceof Function1) {
                ((Function1<Object, ?>) target).invoke(result);
            } else {
                throw new IllegalStateException("ResultConsumer " + kind + ": no target for " + result);
            }
        } finally {
            switch (kind) {
                case 2:
                case 19:
                case 20:
                case 21:
                case 22:
                case 24:
                case 26:
                    RoomListLoader.instance.setLoaded(true);
                    break;
                default:
                    break;
            }
        }
    }
}
