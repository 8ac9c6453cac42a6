package rooms;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Whether the first room list of the session has arrived. Every room list ack marks it loaded,
 * also when the ack is empty or cannot be read, so nothing waiting on the first load waits forever.
 */
public final class RoomListLoader {
    public static final RoomListLoader instance = new RoomListLoader();

    /** The loaded flag as a stream; it repeats the current value to each new subscriber. */
    public final BehaviorSubject<Boolean> loadedState = BehaviorSubject.createDefault(false);
    private volatile boolean loaded;

    private RoomListLoader() {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        loadedState.onNext(loaded);
    }
}
