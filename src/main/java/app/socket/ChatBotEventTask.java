/*
 * Runnables that send chatbot socket events: selector 0 emits a stop event carrying the current
 * chatbot event name, and any other selector requests the chatbot history. Both do nothing unless
 * AppConstants.enabled is set and a socket client exists. The owner is read from
 * AppConstants.chatSocketManager when the task is built, so it must be set by then or run fails
 * its non-null check.
 */
package app.socket;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import app.chat.ChatSocketManager;
import app.logging.Logger2;

import org.json.JSONObject;

import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ChatBotEventTask implements Runnable {
    public final int $r8$classId;
    public final ChatSocketManager owner$1;

    public ChatBotEventTask(int i) {
        this.$r8$classId = i;
        this.owner$1 = AppConstants.chatSocketManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            StringBuilder describe;
            int i = this.$r8$classId;
            ChatSocketManager this$0 = this.owner$1;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    if (AppConstants.enabled) {
                        if (ChatBotActivity.event.length() == 0) {
                            // With no current event, the stop is emitted with a null argument
                            // instead of a payload.
                            describe = null;
                        } else {
                            describe = Logger2.describe(new JSONObject().put(AppConstants.KEY_EVENT, ChatBotActivity.event));
                            Logger2.log("STOP ARG:" + describe, false);
                        }
                        Socket socketClient = AppConstants.socketClient;
                        if (socketClient != null) {
                            socketClient.emit("chatBot-stop", describe, CallModules.ackListener23);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    if (AppConstants.enabled) {
                        Socket socketClient2 = AppConstants.socketClient;
                        if (socketClient2 != null) {
                            // The history request carries an empty string, not a JSON payload.
                            socketClient2.emit("chatBot-history", "", CallModules.ackListener27);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; that and any other throwable, including a
            // failed non-null check, leave run as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
