/*
 * Runnables that each send one room-related socket event for a single id: join, leave, switch,
 * patient selection or refresh, picked by the selector. Every branch wraps the id in a one-key
 * JSON object, converts it with Logger2.describe and emits it with its own acknowledgement
 * listener. Nothing is sent unless AppConstants.enabled is true and AppConstants.socketClient is
 * non-null at run time, and neither case is reported to the caller.
 */
package app.socket;

import org.json.JSONObject;

import app.chat.ChatSocketManager;
import app.logging.Logger2;

import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEventTask implements Runnable {
    /**
     * 0 is join, 1 leave, 2 switch and 3 patient selected; any other value, such as 4 or -1, falls
     * through to refresh.
     */
    public final int $r8$classId;
    /**
     * Holds a room id for every selector except 3, where it holds the patient server id.
     */
    public final String $roomId;
    public final ChatSocketManager owner$1;

    public RoomEventTask(ChatSocketManager chatSocketManager, String str, int i) {
        this.$r8$classId = i;
        this.owner$1 = chatSocketManager;
        this.$roomId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = this.$r8$classId;
            String roomId = this.$roomId;
            ChatSocketManager this$0 = this.owner$1;
            StringBuilder describe;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // A null id fails this check before anything is sent.
                    Intrinsics.checkNotNullParameter(roomId, "$roomId");
                    if (AppConstants.enabled) {
                        describe = Logger2.describe(new JSONObject().put(AppConstants.KEY_ROOM_ID, roomId));
                        Socket socketClient = AppConstants.socketClient;
                        if (socketClient != null) {
                            socketClient.emit(AppConstants.EVENT_ROOM_JOIN, describe, CallModules.ackListener12);
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(roomId, "$roomId");
                    if (AppConstants.enabled) {
                        describe = Logger2.describe(new JSONObject().put(AppConstants.KEY_ROOM_ID, roomId));
                        Socket socketClient2 = AppConstants.socketClient;
                        if (socketClient2 != null) {
                            socketClient2.emit(AppConstants.EVENT_ROOM_LEAVE, describe, CallModules.ackListener15);
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(roomId, "$roomId");
                    if (AppConstants.enabled) {
                        describe = Logger2.describe(new JSONObject().put(AppConstants.KEY_ROOM_ID, roomId));
                        Socket socketClient3 = AppConstants.socketClient;
                        if (socketClient3 != null) {
                            // Switch shares its acknowledgement listener with patient selection.
                            socketClient3.emit(AppConstants.EVENT_ROOM_SWITCH, describe, CallModules.ackListener9);
                            return;
                        }
                        return;
                    }
                    return;
                case 3:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Same field, different role: the value is sent under the patient id key, not
                    // the room id key.
                    Intrinsics.checkNotNullParameter(roomId, "$patientServerId");
                    if (AppConstants.enabled) {
                        describe = Logger2.describe(new JSONObject().put(AppConstants.KEY_PATIENT_ID, roomId));
                        // Only this branch logs its payload before sending.
                        String text = describe.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "string.toString()");
                        Logger2.log(text, false);
                        Socket socketClient4 = AppConstants.socketClient;
                        if (socketClient4 != null) {
                            socketClient4.emit(AppConstants.EVENT_PATIENT_SELECTED, describe, CallModules.ackListener9);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(roomId, "$roomId");
                    if (AppConstants.enabled) {
                        describe = Logger2.describe(new JSONObject().put(AppConstants.KEY_ROOM_ID, roomId));
                        Socket socketClient5 = AppConstants.socketClient;
                        if (socketClient5 != null) {
                            // Refresh is the fallback for every unmatched selector, so a mistyped
                            // selector sends a refresh rather than failing.
                            socketClient5.emit(AppConstants.EVENT_ROOM_REFRESH, describe, CallModules.ackListener16);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the non-null check failures above, leaves run as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
