package androidx.compose.ui.platform;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppFlags;
import app.logging.Logger2;
import app.socket.AppConstants;
import io.socket.client.Socket;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's socket actions, one instance each. Z: asks the server for the
 * waiting-room list (event "waiting-room", fromUser = the signed-in user); the server answers with a
 * "waiting-room" event, which the socket's waiting-room listener stores and publishes.
 */
public final class SocketActions implements Function0<Unit> {
    public static final SocketActions Z = new SocketActions(0);

    public final int kind;

    private SocketActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Socket socket = AppConstants.socket;
        if (socket == null || !AppConstants.isConnected) {
            Logger2.log("getWaitingRoomList: socket not connected", false);
            return Unit.INSTANCE;
        }
        try {
            JSONObject request = new JSONObject().put(AppConstants.KEY_FROM_USER, AppFlags.userId);
            socket.emit(AppConstants.EVENT_WAITING_ROOM, Logger2.describe(request));
        } catch (JSONException e) {
            Logger2.logError("getWaitingRoomList error: ", e, false);
        }
        return Unit.INSTANCE;
    }
}
