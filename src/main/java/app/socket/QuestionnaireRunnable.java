/*
 * When run, sends a questionnaire-run event over the shared socket, but only if AppConstants
 * reports the socket connected. The payload always holds the enabled flag. Without a questionnaire
 * id it adds the code under codeKey; with an id it adds the code as an answer code, plus the
 * current time and the id. The JSON is turned into text through ErrorLogger.toStringBuilder,
 * logged, and emitted with CallModules.ackListener22 as the acknowledgement.
 */
package app.socket;

import java.util.Calendar;

import org.json.JSONObject;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.logging.Logger2;
import app.logging.ErrorLogger;

public final class QuestionnaireRunnable implements Runnable {

    public final ChatSocketManager activity;
    public final boolean isQuestionnaireEnabled;
    public final String questionnaireId;
    public final int questionnaireCode;

    public QuestionnaireRunnable(ChatSocketManager activity, boolean isQuestionnaireEnabled, String questionnaireId, int i) {
        this.activity = activity;
        this.isQuestionnaireEnabled = isQuestionnaireEnabled;
        this.questionnaireId = questionnaireId;
        this.questionnaireCode = i;
    }

    @Override
    public final void run() {
        try {
            // When the socket is not connected, nothing is sent or kept; this run simply does
            // nothing.
            if (AppConstants.isSocketConnected) {
                JSONObject put = new JSONObject().put(AppConstants.enabledKey, this.isQuestionnaireEnabled);
                String str = this.questionnaireId;
                boolean isEmpty = true;
                // Null and "" both count as no id. An id of "q7" takes the answer branch; a null
                // id takes the code branch.
                if (str != null && str.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    put.put(AppConstants.codeKey, this.questionnaireCode);
                } else {
                    put.put(AppConstants.answerCodeKey, this.questionnaireCode);
                    // The time comes from the device clock when the event is sent, not when this
                    // runnable was created.
                    String formatTime24h = AppUtils.formatTime24h(Calendar.getInstance().getTimeInMillis());
                    put.put(AppConstants.timeKey, formatTime24h);
                    put.put(AppConstants.questionnaireIdKey, this.questionnaireId);
                }
                StringBuilder message = ErrorLogger.toStringBuilder(put);
                Logger2.log("runQuestionnaire: " + message, false);
                io.socket.client.Socket socket = AppConstants.socket;
                // The connected flag and the socket field are read separately, so the socket is
                // checked for null again before the emit.
                if (socket != null) {
                    socket.emit("questionnaire-run", message, CallModules.ackListener22);
                }
            }
        } catch (Throwable th) {
            // Any failure, including a checked JSONException from put, leaves run() unwrapped
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
