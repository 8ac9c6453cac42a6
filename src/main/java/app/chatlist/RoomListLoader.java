/*
 * Runnable that reads chat rooms from the local room database and passes them on according to
 * kind. Kind 1 queries the rooms for the ChatRoomViewModel's filterText, and kind 2 queries
 * accepted rooms for a ChatListViewModel. On a plain load, where reload and skipEmpty are both
 * false, a non-empty list is wrapped in a ChatRoom with its size as the total and emitted on a
 * shared event stream. In every other case the list goes to the owner's publishRooms together with
 * the reload flag. Errors are logged and not thrown.
 */
package app.chatlist;

import com.d2d.mobile.database.AppDatabase;

import app.chat2.ChatRoomViewModel;
import app.chat2.ChatListViewModel;

import app.database.dao.RoomEncounterDao;

import app.logging.Logger2;

import app.mvi.StateViewModel;

import app.socket.AppConstants;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.chat.ChatRoom;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Loads rooms from the local database on the calling thread; kind 1 serves ChatRoomViewModel and
 * kind 2 ChatListViewModel.
 */
public final class RoomListLoader implements Runnable {
    // Selects which owner the rooms are loaded for
    public final int kind;
    /**
     * run casts this back to the concrete type for the kind, so it must match the constructor that
     * set kind.
     */
    public final StateViewModel owner;
    /**
     * When true, the list always goes to publishRooms and never to the event stream, even if it
     * has rows.
     */
    public final boolean reload;
    /**
     * When true, the list also bypasses the event stream.
     */
    public final boolean skipEmpty;

    public RoomListLoader(ChatRoomViewModel chatRoomViewModel, boolean reload, boolean skipEmpty) {
        this.kind = 1;
        this.owner = chatRoomViewModel;
        this.reload = reload;
        this.skipEmpty = skipEmpty;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean skipEmpty = this.skipEmpty;
        boolean reload = this.reload;
        StateViewModel owner = this.owner;
        // Example: kind 2 with reload false, skipEmpty false and 3 accepted rooms emits a ChatRoom
        // with total 3 on waitingRoomListEvent; the same call with 0 rooms calls
        // publishRooms(list, false) instead.
        switch (kind) {
            case 0:
                // Not set by either constructor
                if (reload) {
                    AppApplication application = AppApplication.instance;
                    AppDatabase.getInstance().roomEncounterDao().deleteAll();
                }
                throw null;
            case 1:
                {
                    ChatRoomViewModel chatRoomViewModel = (ChatRoomViewModel) owner;
                    try {
                        AppApplication application = AppApplication.instance;
                        RoomEncounterDao dao = AppDatabase.getInstance().roomEncounterDao();
                        String roomFilter = chatRoomViewModel.filterText;
                        // A null filter throws here; the exception is caught and logged, so
                        // nothing is published.
                        Objects.requireNonNull(roomFilter);
                        ArrayList list = dao.getRoomsForMember(roomFilter);
                        if (!reload && !skipEmpty && !list.isEmpty()) {
                            ChatRoom room = new ChatRoom();
                            room.setData(list);
                            room.setTotal(list.size());
                            AppConstants.roomListEvent.onNext(room);
                        } else {
                            chatRoomViewModel.publishRooms(list, reload);
                        }
                    } catch (Exception e) {
                        Logger2.logError("loadRoomList error: ", e, false);
                    }
                    return;
                }
            default:
                {
                    ChatListViewModel roomListViewModel = (ChatListViewModel) owner;
                    try {
                        AppApplication application = AppApplication.instance;
                        ArrayList list = AppDatabase.getInstance().roomEncounterDao().getAcceptedRooms();
                        if (!reload && !skipEmpty && !list.isEmpty()) {
                            ChatRoom room = new ChatRoom();
                            room.setData(list);
                            room.setTotal(list.size());
                            AppConstants.waitingRoomListEvent.onNext(room);
                        } else {
                            roomListViewModel.publishRooms(list, reload);
                        }
                    } catch (Exception e) {
                        Logger2.logError("loadRoomList error: ", e, false);
                    }
                    return;
                }
        }
    }

    public RoomListLoader(boolean reload, boolean skipEmpty, ChatListViewModel roomListViewModel) {
        this.kind = 2;
        this.reload = reload;
        this.skipEmpty = skipEmpty;
        this.owner = roomListViewModel;
    }
}
