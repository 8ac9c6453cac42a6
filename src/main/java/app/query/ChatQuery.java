package app.query;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Set;

/**
 * A chat list row's live unread count: the messages of one room, sent by others, that the signed-in
 * user has not read (readBy does not name them). The count is read on the io thread, again after
 * every change to chat_message, and delivered on the main thread until the handle is disposed.
 */
public final class ChatQuery {
    private static final String UNREAD_SQL = "SELECT COUNT(*) FROM `chat_message` WHERE `chatMsgRoom` = ?"
            + " AND (`chatMsgFromUserId` IS NULL OR `chatMsgFromUserId` != ?)"
            + " AND (`readBy` IS NULL OR `readBy` NOT LIKE '%' || ? || '%')";

    private final RoomDatabase database;
    private final String roomId;
    private final String userId;

    public ChatQuery(RoomDatabase database, String roomId, String userId) {
        this.database = database;
        this.roomId = roomId;
        this.userId = userId;
    }

    /** The unread count now. */
    public int count() {
        Cursor cursor = database.query(UNREAD_SQL, new Object[]{roomId, userId, userId});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The unread count as it changes. */
    public Observable<Integer> observe() {
        return Observable.<Integer>create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("chat_message") {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(count());
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(count());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Delivers each unread count to the consumer; dispose the handle when the row goes away. */
    public Disposable subscribe(Consumer<? super Integer> consumer) {
        return observe().subscribe(consumer, Throwable::printStackTrace);
    }

    /** Same as {@link #subscribe}: the other-chats rows start their query with it. */
    public Disposable execute(Consumer<? super Integer> consumer) {
        return subscribe(consumer);
    }
}
