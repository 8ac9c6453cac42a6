/*
 * Background jobs that parse one socket JSON payload with the application's Gson, write the
 * results through CallModules.repository and report to an RxJava emitter. The jobs cover unread
 * messages, a room list, a single encounter, the waiting-room encounter list, chat history, and
 * one received message with its room. The selector picks the job; SocketEventDispatcher builds
 * these tasks and runs each on its own thread, so the repository writes happen off the
 * subscriber's thread. Values go out through onNext, and the branches differ in what reaches the
 * subscriber on failure.
 */
package app.socket;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageListAck;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.d2d.mobile.model.chat.ChatResponse;
import com.d2d.mobile.model.chat.ChatRoom;
import com.d2d.mobile.model.chat.UnreadMessageListAck;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.Room;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.EncounterRepository;
import app.logging.Logger2;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SocketStoreTask implements Runnable {
    /**
     * 0 is unread messages, 1 room list, 2 single encounter, 3 waiting-room list and 4 chat
     * history; any other value handles one received message.
     */
    public final int $r8$classId;
    public final JSONObject data;
    public final ObservableEmitter emitter;

    public SocketStoreTask(int i, ObservableEmitter callbackWrapper, JSONObject jSONObject) {
        this.$r8$classId = i;
        this.data = jSONObject;
        this.emitter = callbackWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        ObservableEmitter emitter = this.emitter;
        JSONObject jSONObject = this.data;
        // Cases 1 and 3 emit even after an error, sending an empty or partial result. Cases 0 and
        // the default signal the error; cases 2 and 4 emit nothing on failure, so subscribers see no value.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(jSONObject, "$chatMessage");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication appApplication = AppApplication.instance;
                    // Gson fills an UnreadMessageListAck from the whole payload, and the messages
                    // are read from its result list.
                    UnreadMessageListAck unreadMessageListAck = AppApplication.gson.fromJson(jSONObject.toString(), UnreadMessageListAck.class);
                    EncounterRepository encounterRepository = CallModules.repository;
                    // A null result list fails the check below, so the error path runs instead of
                    // saving nothing.
                    List<ChatMessage> result = unreadMessageListAck.getResult();
                    encounterRepository.getClass();
                    Intrinsics.checkNotNullParameter(result, "messages");
                    // Messages are saved one at a time in list order; an exception midway leaves
                    // the earlier ones saved and signals the error.
                    for (ChatMessage chatMessage : result) {
                        encounterRepository.saveMessage(chatMessage);
                    }
                    emitter.onNext(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    Logger2.logError("Socket storeUnreadMessageData error: ", e, false);
                    // tryOnError does not forward the error once the subscriber has disposed, and
                    // returns false instead.
                    emitter.tryOnError(e);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(jSONObject, "$roomData");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // Created before the try so the error path can still emit it, holding whatever was
                // set before the failure.
                ChatRoom chatRoom = new ChatRoom();
                try {
                    AppApplication appApplication2 = AppApplication.instance;
                    ChatResponse chatResponse = AppApplication.gson.fromJson(jSONObject.toString(), ChatResponse.class);
                    Iterable iterable = (Iterable) chatResponse.getResponse().getData();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    // Every room is marked waiting-accepted before storage; the list only gathers
                    // one Unit per room.
                    while (it.hasNext()) {
                        ((Room) it.next()).setWaitingAccepted(true);
                        arrayList.add(Unit.INSTANCE);
                    }
                    // The room list emitted is what storeRooms returns, not the parsed list.
                    chatRoom.setData(CallModules.repository.storeRooms(chatResponse.getResponse().getData()));
                    chatRoom.setTotal(chatResponse.getResponse().getTotal());
                } catch (Exception e2) {
                    Logger2.logError("Socket storeRoomListData error: ", e2, false);
                }
                // Any Exception in this branch still yields one ChatRoom for the subscriber.
                emitter.onNext(chatRoom);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(jSONObject, "$roomData");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication appApplication3 = AppApplication.instance;
                    EncountersItem encountersItem = AppApplication.gson.fromJson(jSONObject.toString(), EncountersItem.class);
                    EncounterRepository encounterRepository2 = CallModules.repository;
                    // The encounter goes straight to the DAO; a null parse result skips the insert
                    // but still emits TRUE.
                    if (encountersItem != null) {
                        encounterRepository2.encounterDao.insertEncounter(encountersItem);
                    } else {
                        encounterRepository2.getClass();
                    }
                    emitter.onNext(Boolean.TRUE);
                    return;
                } catch (Exception e3) {
                    Logger2.logError("Socket storeRoomData error: ", e3, false);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(jSONObject, "$data");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                List<EncountersItem> list = new ArrayList<>();
                try {
                    // A payload without a response key emits an empty list; for example, an empty
                    // JSON object yields [].
                    if (jSONObject.has("response")) {
                        JSONArray jSONArray = jSONObject.getJSONArray("response");
                        // The TypeToken subclass keeps the element type, so Gson builds
                        // EncountersItem objects rather than maps.
                        Type type = new EncountersItemListType().getType();
                        AppApplication appApplication4 = AppApplication.instance;
                        List list2 = (List) AppApplication.gson.fromJson(jSONArray.toString(), type);
                        if (list2 != null) {
                            // The emitted list is the return value of storeEncounters, not the
                            // parsed items.
                            list = CallModules.repository.storeEncounters(list2, true);
                        }
                    }
                } catch (Exception e4) {
                    Logger2.logError("Socket storeWaitingRoomListData error: ", e4, false);
                }
                // Any Exception during parsing or storage still emits the list as it stood, which
                // is empty unless storeEncounters had returned.
                emitter.onNext(list);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(jSONObject, "$chatMessage");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    AppApplication appApplication5 = AppApplication.instance;
                    ChatMessageListAck chatMessageListAck = AppApplication.gson.fromJson(jSONObject.toString(), ChatMessageListAck.class);
                    // The size is read before saving, so a missing response list fails here and
                    // nothing is stored or emitted.
                    Logger2.log("Socket storeChatMessageData old history size: " + chatMessageListAck.getResponse().size(), false);
                    EncounterRepository encounterRepository3 = CallModules.repository;
                    List<ChatMessage> response = chatMessageListAck.getResponse();
                    encounterRepository3.getClass();
                    Intrinsics.checkNotNullParameter(response, "messages");
                    for (ChatMessage chatMessage2 : response) {
                        encounterRepository3.saveMessage(chatMessage2);
                    }
                    emitter.onNext(Boolean.TRUE);
                    return;
                } catch (Exception e5) {
                    Logger2.logError("Socket storeChatMessageData error: ", e5, false);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(jSONObject, "$result");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    Logger2.log("Socket storeMessageReceived", false);
                    AppApplication appApplication6 = AppApplication.instance;
                    // Both "roomInfo" and "msgInfo" must be present, otherwise getJSONObject
                    // throws and the error is signalled.
                    Room room = AppApplication.gson.fromJson(jSONObject.getJSONObject("roomInfo").toString(), Room.class);
                    ChatMessage chatMessage3 = AppApplication.gson.fromJson(jSONObject.getJSONObject("msgInfo").toString(), ChatMessage.class);
                    // The room is flagged and stored before the message is saved, so a failure
                    // while saving the message leaves the room stored and signals the error.
                    room.setWaitingAccepted(true);
                    EncounterRepository encounterRepository4 = CallModules.repository;
                    encounterRepository4.storeRoom(room);
                    Intrinsics.checkNotNullExpressionValue(chatMessage3, "chatMessage");
                    encounterRepository4.saveMessage(chatMessage3);
                    // The emitted wrapper takes its sender, encounter and media from the message
                    // itself, with a newly constructed MembersItem in the third slot.
                    emitter.onNext(new ChatMessageWithUsers(chatMessage3, chatMessage3.getFromUser(), new com.d2d.mobile.model.encounter.MembersItem(), chatMessage3.getEncounter(), chatMessage3.getMedia()));
                    return;
                } catch (Exception e6) {
                    Logger2.logError("Socket storeMessageReceived error: ", e6, false);
                    emitter.tryOnError(e6);
                    return;
                }
        }
    }
}
