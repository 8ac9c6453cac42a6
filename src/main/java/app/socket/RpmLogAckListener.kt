/*
 * Handles Socket.IO acknowledgements for RPM log events. The handler reads the first argument as a
 * JSONObject. When "error" is true, it posts the server message to rpmError. When it is false, it
 * clears the error and resets rpmTime, then acts on the event name. A name beginning with "start"
 * marks RPM running. A stop with a response stores the returned times and starts TaskRunner on a
 * new thread. Any exception, including an empty args array, is caught and logged.
 */
package app.socket

import app.logging.Logger2
import app.logging.ErrorLogger
import app.chat.ChatSocketManager
import app.tasks2.TaskRunner
import com.d2d.mobile.model.rpm.PatientRpmTime
import com.d2d.mobile.model.rpm.RpmTime
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Socket.IO event listener for RPM log acknowledgment.
 */
class RpmLogAckListener(
    val event: String
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        try {
            val json = (args[0]) as JSONObject
            Logger2.log("Socket LogRpmAck call: $event :: $json", false)
            // An acknowledgement without an "error" key changes nothing.
            if (json.has("error")) {
                if (json.getBoolean("error")) {
                    AppConstants.rpmError.postValue(json.getString("message"))
                } else {
                    AppConstants.rpmError.postValue("")
                    AppConstants.rpmTime.postValue(RpmTime())
                    // The prefix checks ignore case, so "START_x" counts as a start event.
                    if (event.startsWith("start", true)) {
                        AppConstants.rpmRunning.postValue(true)
                    } else if ((event.startsWith(
                            "graceful_stop",
                            true
                        ) || event.startsWith("stop", true))
                        && json.has("response")
                    ) {
                        // The stop branch runs only when the payload has a "response" object,
                        // which Gson parses into PatientRpmTime.
                        val patientRpmTime: PatientRpmTime =
                            ChatSocketManager.getGson().fromJson(
                                json.getJSONObject("response").toString(), PatientRpmTime::class.java
                            )
                        AppConstants.rpmRunning.postValue(false)
                        // The task runs on a bare thread, so the listener returns without waiting
                        // for it.
                        Thread(TaskRunner(7, patientRpmTime)).start()
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("Socket LogRpmAck call error: ", e, false)
        }
    }
}
