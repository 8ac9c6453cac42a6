package callbacks;

import app.socket.AppConstants;
import app.socket.CallModules;
import com.d2d.mobile.model.encounter.Room;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Where the rooms parsed from a socket ack are delivered, one stream per kind of list. The active
 * and waiting lists feed the streams the room list screens already listen to.
 */
public final class SocketCallbacks {
    private SocketCallbacks() {
    }

    public static final PublishSubject<Object> ACTIVE_ROOM_LIST = AppConstants.roomListEvent;
    public static final PublishSubject<Object> WAITING_ROOM_LIST = AppConstants.waitingRoomListEvent;
    public static final PublishSubject<Object> CLOSED_ROOM_LIST = PublishSubject.create();
    public static final PublishSubject<Object> MY_ROOM_LIST = PublishSubject.create();
    public static final PublishSubject<Object> OTHER_ROOM_LIST = PublishSubject.create();
    public static final PublishSubject<Object> PROVIDER_CLOSED_ROOM_LIST = PublishSubject.create();
    public static final PublishSubject<Object> OLD_CHAT_LIST = PublishSubject.create();
    /** Single rooms: created for an appointment, accepted, taken over, closed. */
    public static final PublishSubject<Object> CREATED_ROOM = PublishSubject.create();
    public static final PublishSubject<Object> ACCEPTED_ROOM = PublishSubject.create();
    public static final PublishSubject<Object> TAKE_OVER_ROOM = PublishSubject.create();
    public static final PublishSubject<Object> CLOSED_CONVERSATION = AppConstants.closeRoomFromSocket;

    static {
        // The other providers' rooms and the closed rooms are stored under their list type (parseRoomList set it),
        // accepted, in the room table the Other and Closed tabs read (getRoomsByType 1 and 2).
        Consumer<Object> store = rooms -> {
            for (Object room : (List<?>) rooms) ((Room) room).setWaitingAccepted(true);
            CallModules.repository.storeRooms((List<?>) rooms);
        };
        OTHER_ROOM_LIST.subscribe(store);
        PROVIDER_CLOSED_ROOM_LIST.subscribe(store);
    }
}
