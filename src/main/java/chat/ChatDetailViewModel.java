package chat;

import com.d2d.mobile.database.AppDatabase;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.mvi.StateViewModel;
import app.mvi.ViewState;

import app.logging.ErrorLogger;


import app.socket.AppConstants;
import realtime.SocketRoomTask;


/**
 * Holds the chat screen's LiveData streams and a disposable container that is cleared when the
 * ViewModel ends.
 */
public final class ChatDetailViewModel extends StateViewModel {
    public boolean isRoomActive;
    public yq.f_2 subscription;
    public final ChatDetailState state = new ChatDetailState();
    public final MutableLiveData roomState;
    public final MutableLiveData memberList;
    public final MutableLiveData uploadState;
    public final MutableLiveData messages;
    public final MutableLiveData recentMessages;
    public final MutableLiveData events;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final e3.w_2 errorHandler;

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
        this.errorHandler = new e3.w_2(2);
    }

    public final MutableLiveData fetchMessages(String roomId) {
        // Loading runs on a new thread. The returned LiveData gets results later through
        // postValue, so callers should observe it rather than read it now.
        new Thread(new ViewModelRoomTask(this, roomId, 1)).start();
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

    public final void postEvent(Object event) {
        this.events.postValue(event);
    }
}
