/*
 * Runnables that emit chatbot socket events built from a status flag. Selector 0 starts the
 * chatbot run, sending whichever of the flag, the current chatbot event and the patient id are
 * set; any other selector reports the online status. Each branch reads AppConstants.enabled and
 * AppConstants.socketClient at run time and silently does nothing when either is off or missing.
 */
package app.socket;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import org.json.JSONObject;

import app.chat.ChatSocketManager;
import app.logging.Logger2;

import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ChatBotRunTask implements Runnable {
    public final int $r8$classId;
    /**
     * Used as the run flag for selector 0 and as the isOnline value for every other selector.
     */
    public final boolean $status;
    public final ChatSocketManager owner$1;

    public ChatBotRunTask(ChatSocketManager owner, boolean z, int i) {
        this.$r8$classId = i;
        this.owner$1 = owner;
        this.$status = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = this.$r8$classId;
            ChatSocketManager this$0 = this.owner$1;
            StringBuilder describe;
            Socket socketClient;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    if (AppConstants.enabled) {
                        JSONObject jSONObject = new JSONObject();
                        boolean z = this.$status;
                        // The flag key is only written when true, so a false status is sent by
                        // leaving the key out rather than as false.
                        if (z) {
                            jSONObject.put(AppConstants.KEY_FLAG, z);
                        }
                        if (ChatBotActivity.event.length() != 0) {
                            jSONObject.put(AppConstants.KEY_EVENT, ChatBotActivity.event);
                        }
                        if (ChatBotActivity.patientId.length() != 0) {
                            jSONObject.put(AppConstants.KEY_PATIENT_ID, ChatBotActivity.patientId);
                        }
                        // Any one set field sends the JSON; for example, status false, an empty
                        // event and patient id p1 yield a payload holding only the patient id key.
                        if (jSONObject.has(AppConstants.KEY_FLAG) || jSONObject.has(AppConstants.KEY_EVENT) || jSONObject.has(AppConstants.KEY_PATIENT_ID)) {
                            describe = Logger2.describe(jSONObject);
                            Logger2.log("CHATBOT RUN ARGS:" + describe, false);
                            socketClient = AppConstants.socketClient;
                            if (socketClient != null) {
                                socketClient.emit("chatBot-run", describe, CallModules.ackListener21);
                                return;
                            }
                            return;
                        }
                        // With nothing set, the run event still goes out, carrying an empty
                        // string.
                        Logger2.log("CHATBOT RUN NOT ARGS", false);
                        socketClient = AppConstants.socketClient;
                        if (socketClient != null) {
                            socketClient.emit("chatBot-run", "", CallModules.ackListener21);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    if (AppConstants.enabled) {
                        // Unlike the run flag, isOnline is always present and may be false.
                        describe = Logger2.describe(new JSONObject().put("isOnline", this.$status));
                        Logger2.log("updateDNDStatus: " + describe, false);
                        socketClient = AppConstants.socketClient;
                        if (socketClient != null) {
                            socketClient.emit(AppConstants.EVENT_DND_UPDATE, describe, CallModules.encounterListener5);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // JSONException from put, a declared checked exception, propagates out of run as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
