/*
 * Turns socket payloads for encounter and do-not-disturb events into app state. One instance is
 * registered for each event, with the constructor's type fixing the branch that call runs. Each
 * branch reads the first argument as a JSONObject and logs it, then does one of three things:
 * parses it with the shared Gson into an encounter model and pushes it onto a stream in
 * AppConstants, passes it to RoomManager, or only logs it. Most branches catch and log any
 * exception, so a malformed payload ends just that delivery.
 */
package app.socket

import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse
import com.d2d.mobile.model.encounter.EncounterListResponse
import com.d2d.mobile.model.encounter.EncountersItem
import handlers.ResultConsumer
import io.socket.emitter.Emitter
import lists.ListCallable
import app.logging.Logger2
import org.json.JSONObject
import results.ResponseCallback

/**
 * Socket acknowledgement listener for encounter and DND events; [type] selects the event.
 */
class EncounterSocketAckListener(val type: Int) : Emitter.Listener, io.socket.client.Ack {

    /**
     * Type 1 is the encounter list, 2 the encounter status, 3 one fetched encounter, 4 the DND
     * status and 5 is only logged. Any other value, 0 included, is read as the encounter update
     * ack.
     */
    override fun call(vararg args: Any?) {
        when (type) {
            1 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket encounter list: $json", false)
                    val jsonObject = json.getJSONObject("response")
                    val response = AppApplication.gson
                        .fromJson(jsonObject.toString(), EncounterListResponse::class.java)
                    if (response?.data != null) {
                        val data: List<EncountersItem> = response.data
                        // fromCallable has no scheduler here, so the list callable and its
                        // consumer run on the thread delivering the event. A null response or null
                        // data list emits nothing.
                        io.reactivex.rxjava3.core.Observable.fromCallable(ListCallable(data, 3))
                            .subscribe(ResultConsumer(ResponseCallback(15, response), 29))
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onEncounterList error: ", e, false)
            }
            2 -> if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onCheckEncounterStatusAck: $json", false)
                // Unlike types 1 and 3, the status is parsed from the whole payload, not its
                // response field, and this branch has no try around it.
                val response = AppApplication.gson
                    .fromJson(json.toString(), CheckEncounterStatusResponse::class.java)
                AppConstants.encounterStatus.onNext(response)
            }
            3 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onFetchEncounterAck: $json", false)
                    val item = AppApplication.gson
                        .fromJson(json.getJSONObject("response").toString(), EncountersItem::class.java)
                    AppConstants.fetchedEncounter.onNext(item)
                }
            } catch (e: Exception) {
                Logger2.logError("onFetchEncounterAck error: ", e, false)
            }
            4 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onCheckDndStatus: $json", false)
                    RoomManager.updateDndStatus(json)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onCheckDndStatus error: ", e, false)
            }
            5 -> Logger2.logMessage("Socket onUpdateDNDStatus: ", args.contentToString(), false)
            else -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onUpdateEncounterAck: $json", false)
                    // getBoolean accepts a boolean or the strings true and false; any other value
                    // throws into the catch below.
                    if (json.has("error")) {
                        AppConstants.encounterUpdateError.onNext(json.getBoolean("error"))
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("onUpdateEncounterAck error: ", e, false)
            }
        }
    }
}
