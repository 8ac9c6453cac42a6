package callbacks;

import app.socket.AppConstants;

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
    /** The acknowledgement of a sent message: the message as the socket stored it ({"result": message}). */
    public static final PublishSubject<Object> SENT_MESSAGE = PublishSubject.create();
    /** Single rooms: created for an appointment, accepted, taken over, closed. */
    public static final PublishSubject<Object> CREATED_ROOM = PublishSubject.create();
    /** The room taken over (room-refresh's ack), on the stream the take-over dialog waits on. */
    public static final PublishSubject<Object> ACCEPTED_ROOM = AppConstants.responses;
    public static final PublishSubject<Object> TAKE_OVER_ROOM = PublishSubject.create();
    public static final PublishSubject<Object> CLOSED_CONVERSATION = AppConstants.closeRoomFromSocket;
}
