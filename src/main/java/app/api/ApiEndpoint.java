package app.api;

import app.socket.AppConstants;

/**
 * Where the chat list view models hand a loaded room list: published on chatListEvents (the room
 * list event stream the chat lists observe, AppConstants.roomListEvent), or, while
 * CALLBACK_ENABLED is set, to the pending refresh callback in AppFlags.callbackHolder.
 */
public final class ApiEndpoint {
    /** Off unless a screen switches the lists to the pending-callback path. */
    public static volatile boolean CALLBACK_ENABLED;

    public static final RoomListChannel chatListEvents = new RoomListChannel();

    /** The same room list stream, under the name the active chat list's view model publishes on. */
    public static final RoomListChannel chatRoomEvents = chatListEvents;

    private ApiEndpoint() {
    }

    /** The room list event stream, under the publish name the list view models use. */
    public static final class RoomListChannel {
        public void publish(Object event) {
            AppConstants.roomListEvent.onNext(event);
        }
    }
}
