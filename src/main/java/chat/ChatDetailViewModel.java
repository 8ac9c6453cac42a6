package chat;

import com.d2d.mobile.database.AppDatabase;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.mvi.StateViewModel;
import app.mvi.ViewState;

import app.logging.ErrorLogger;


import app.socket.AppConstants;
import app.common.AppFlags;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import app.chat.ChatSocketManager;
import realtime.SocketRoomTask;


/**
 * Holds the chat screen's LiveData streams and a disposable container that is cleared when the
 * ViewModel ends.
 */
public final class ChatDetailViewModel extends StateViewModel {
    public boolean isRoomActive;
    public io.reactivex.rxjava3.disposables.Disposable subscription;
    public final ChatDetailState state = new ChatDetailState();
    public final MutableLiveData roomState;
    public final MutableLiveData memberList;
    public final MutableLiveData uploadState;
    public final MutableLiveData messages;
    public final MutableLiveData recentMessages;
    public final MutableLiveData events;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final e3.ViewModelExceptionHandler errorHandler;
    /** Download progress and results of a message's media (the same stream as events). */
    public final MutableLiveData mediaDownloadState;
    /** The encounter whose notes the screen opens next. */
    public final MutableLiveData telraNo = new MutableLiveData();
    /** The room as stored, once getRoom has read it. */
    public final MutableLiveData roomData = new MutableLiveData();
    /** A sent message as the socket acknowledged it, an uploaded media message, a closed room. */
    public final MutableLiveData messageSent = new MutableLiveData();
    public final MutableLiveData mediaUploaded = new MutableLiveData();
    public final MutableLiveData roomClosed = new MutableLiveData();
    /** Visibility (View.VISIBLE / GONE) of the upload progress panel while a media upload runs. */
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    /** A room of another provider: read only, no attachments. */
    public boolean isOtherChatRoom;
    public String roomId = "";

    public ChatDetailViewModel() {
        // These objects are built and dropped at once; only the fields assigned below keep their
        // values.
        new MutableLiveData();
        new MutableLiveData();
        this.roomState = new MutableLiveData();
        AppDatabase.getInstance().chatRoomDao();
        new ObservableBoolean();
        this.memberList = new MutableLiveData();
        this.uploadState = new MutableLiveData();
        this.messages = new MutableLiveData();
        this.recentMessages = new MutableLiveData();
        this.events = new MutableLiveData();
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.errorHandler = new e3.ViewModelExceptionHandler(2);
        this.mediaDownloadState = this.events;
        // The socket's close acknowledgement closes the open room.
        this.disposables.add(AppConstants.conversationClosed.subscribe(closed -> this.roomClosed.postValue(closed)));
        // A message received or a room changed over the socket (stored first) reloads the open room's messages.
        this.disposables.add(AppConstants.roomUpdates.subscribe(changed -> { if (this.roomId != null && !this.roomId.isEmpty()) fetchMessages(this.roomId); }));
        // The socket's acknowledgement of a sent message: the stored message takes its id and status.
        this.disposables.add(callbacks.SocketCallbacks.SENT_MESSAGE.subscribe(this::onMessageAcknowledged));
    }

    /**
     * The socket stored a sent message ({"result": message}): the oldest of its room's unsent messages (no server
     * id yet) with its text gets the stored message's id (it is no longer unsent) and its status (sent), unless a
     * receipt already moved the status on; the room's messages are reloaded, so its row shows the tick. It runs on
     * the socket's thread, off the main thread the database query needs.
     */
    private void onMessageAcknowledged(Object reply) {
        org.json.JSONObject result = ((org.json.JSONObject) reply).optJSONObject("result");
        if (result == null) return;
        ChatMessage stored = com.d2d.mobile.AppApplication.gson.fromJson(result.toString(), ChatMessage.class);
        for (Object unsent : AppDatabase.getInstance().chatDao().getUnsentMessages(stored.getChatMsgRoom())) {
            ChatMessage message = ((ChatMessageWithUsers) unsent).getChatMessage();
            if (message != null && java.util.Objects.equals(message.getChatMsgText(), stored.getChatMsgText())) {
                AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                        "UPDATE chat_message SET chatMsgID = ?, deliveryStatus = COALESCE(deliveryStatus, ?) WHERE chatMsgClientId = ?",
                        new Object[]{stored.getChatMsgID(), stored.getDeliveryStatus(), message.getChatMsgClientId()});
                fetchMessages(message.getChatMsgRoom());
                return;
            }
        }
    }

    public final MutableLiveData fetchMessages(String roomId) {
        // Loading runs on a new thread. The returned LiveData gets results later through
        // postValue, so callers should observe it rather than read it now.
        new Thread(new RoomLoadTask(this, roomId, 1)).start();
        return this.messages;
    }

    /**
     * An active room is marked read, otherwise it is marked delivered. Without a socket connection
     * nothing is emitted; if a socket object exists, work on it is handed off through vr.a_2.
     */
    public final void markDelivered(String roomId) {
        ChatSocketManager socketManager = AppConstants.chatSocketManager;
        if (AppConstants.socketConnected) {
            if (this.isRoomActive) {
                socketManager.emitRoomRead(roomId);
            } else {
                socketManager.emitRoomDelivered(roomId);
                try {
                    // The delivery timestamp is stored on a separate thread. If starting that
                    // thread fails, the error is logged and not thrown.
                    new Thread(new SocketRoomTask(socketManager, roomId, 2)).start();
                } catch (Exception e) {
                    ErrorLogger.logError("setDeliveryTimeStamp error: ", e, false);
                }
            }
        } else {
            io.socket.client.Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.connect();
            }
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes the subscriptions collected during the ViewModel's life so they do not run
        // after it is cleared.
        this.disposables.dispose();
    }

    @Override
    public final ViewState getState() {
        return this.state;
    }

    /**
     * Sends a text message of the open room: stored first, then emitted (offline, the socket manager
     * queues it), and shown as sent.
     */
    public final void sendMessage(String clientId, String text, int type, String encounterId, String encounter) {
        ChatMessage message = new ChatMessage(clientId, null, null, AppFlags.userId,
                encounterId.length() > 0 ? encounterId : null, null, false, null, null, null);
        message.setChatMsgText(text);
        message.setChatMsgType(type);
        message.setChatMsgRoom(this.roomId);
        message.setChatMsgCreatedAt(new java.util.Date());
        app.socket.CallModules.repository.saveMessage(message);
        fetchMessages(this.roomId);
        try {
            ChatSocketManager.emitEncounterMessage(encounter, text, type, this.roomId, AppFlags.userId, message);
        } catch (org.json.JSONException e) {
            ErrorLogger.logError("sendMessage error: ", e, false);
        }
        ChatMessageWithUsers sent = new ChatMessageWithUsers();
        sent.setChatMessage(message);
        this.messageSent.postValue(sent);
    }

    public final boolean isOtherRoom() {
        return this.isOtherChatRoom;
    }

    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<ChatMessageWithUsers>> getMessages(String roomId) {
        return (androidx.lifecycle.LiveData<java.util.List<ChatMessageWithUsers>>) fetchMessages(roomId);
    }

    /** Joins the room on the socket, so its messages and receipts arrive while it is open. */
    public final void syncRoom(String roomId) {
        this.roomId = roomId;
        ChatSocketManager.emitRoomJoin(roomId);
    }

    /** Reads the stored room on a background thread into roomData. */
    public final void getRoom(String roomId) {
        this.roomId = roomId;
        new Thread(new RoomLoadTask(this, roomId, 0)).start();
    }

    /** Asks the server to close the room; its acknowledgement reaches roomClosed. */
    public final void closeRoom(String roomId) {
        try {
            ChatSocketManager.emitRoomClosed(roomId);
        } catch (org.json.JSONException e) {
            ErrorLogger.logError("closeRoom error: ", e, false);
        }
    }

    /** Opens the notes of the encounter: the screen observes telraNo and navigates. */
    public final void getTelraNo(android.app.Activity activity, String encounterId) {
        this.telraNo.setValue(encounterId);
    }

    public final void postEvent(Object event) {
        this.events.postValue(event);
    }
}

