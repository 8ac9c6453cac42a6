/*
 * Holds the app's realtime socket state as static members: the event names and payload keys used
 * on the wire, the Socket reference with its connection and room flags, and many LiveData and
 * PublishSubject channels that socket code pushes into and screens observe. The emit helpers each
 * read the socket once, send nothing when it is missing or isConnected is false, and build a
 * JSONObject payload from the key constants. reconnect connects an existing disconnected socket,
 * or records reconnectPending when none exists yet. updateChatBotState and
 * updateQuestionnaireState set their fields first and then push on a subject, so subscribers can
 * read the new fields. Several members are aliases for one object, such as the three chat socket
 * manager names and two of the encounter subjects.
 */
package app.socket;

import androidx.lifecycle.MutableLiveData;

import app.compose.lambdas.SingleLiveEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The realtime (socket) side of the app in one place: event names and payload keys, the socket and
 * its connection flags, and the streams through which socket events reach the screens (Rx subjects
 * for events, LiveData for state a screen observes).
 */
public final class AppConstants {
    /** The chat socket manager the screens share (the socket state it drives is kept here). */
    public static final app.chat.ChatSocketManager chatSocketManager = new app.chat.ChatSocketManager();
    /**
     * Same instance as chatSocketManager under another name, as is chatManager; all three refer to
     * one manager.
     */
    public static final app.chat.ChatSocketManager manager = chatSocketManager;
    public static final app.chat.ChatSocketManager chatManager = chatSocketManager;

    /**
     * Private so the class is never instantiated; everything is reached statically.
     */
    private AppConstants() {
    }

    // ---- event names sent and listened for --------------------------------------------------
    public static final String CONNECT_EVENT = "connect-user";
    /**
     * Each value is the literal event name handed to the socket; the emit helpers below use
     * EVENT_CHAT_TIMER, EVENT_MESSAGES_BEFORE, EVENT_TYPING and EVENT_READ_RECEIPT.
     */
    public static final String UNREAD_EVENT = "unread-messages";
    public static final String CALL_STATUS_EVENT = "call-status";
    public static final String EVENT_APPOINTMENT = "appointment";
    public static final String EVENT_CHATBOT_MESSAGE = "chatBot-message";
    public static final String EVENT_CHATBOT_ROOM = "chatBot-room";
    public static final String EVENT_CHAT_MESSAGE = "chat-message";
    public static final String EVENT_DND_STATUS = "dnd-status";
    public static final String EVENT_DND_UPDATE = "dnd-update";
    public static final String EVENT_ENCOUNTER_ENDED = "encounter-ended";
    public static final String EVENT_ENCOUNTER_STARTED = "encounter-started";
    public static final String EVENT_LOGOUT = "logout";
    /**
     * Holds the same string as KEY_MESSAGE, one naming an event and the other a payload field.
     */
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NEW_ROOM = "new-room";
    public static final String EVENT_PATIENT_ALERT = "patient-alert";
    public static final String EVENT_PATIENT_MONITORING = "patient-monitoring";
    public static final String EVENT_PATIENT_SELECTED = "patient-selected";
    public static final String EVENT_READ_RECEIPT = "read-receipt";
    public static final String EVENT_DELIVERY_RECEIPT = "delivery-receipt";
    public static final String EVENT_ROOM_CLOSED = "room-closed";
    public static final String EVENT_ROOM_JOIN = "room-join";
    public static final String EVENT_ROOM_LEAVE = "room-leave";
    public static final String EVENT_ROOM_LISTING = "room-listing";
    public static final String EVENT_ROOM_REFRESH = "room-refresh";
    public static final String EVENT_ROOM_SWITCH = "room-switch";
    public static final String EVENT_ROOM_UPDATED = "room-updated";
    public static final String EVENT_RPM_LOG = "rpm-log";
    public static final String EVENT_TAKE_OVER = "take-over";
    public static final String EVENT_TIMED = "timed-event";
    public static final String EVENT_TYPING = "typing";
    public static final String EVENT_UNREAD_COUNT = "unread-count";
    public static final String EVENT_VIDEO_REQUEST = "video-request";
    public static final String EVENT_WAITING_ROOM = "waiting-room";
    /**
     * These lower-camel constants are event names like the rest.
     */
    public static final String encounterListEvent = "encounter-list";
    public static final String openEncounterEvent = "open-encounter";
    public static final String EVENT_CHAT_TIMER = "chat-timer";
    public static final String EVENT_MESSAGES_BEFORE = "messages-before";
    /** Asks whether a patient has an open encounter (acknowledged with a CheckEncounterStatusResponse). */
    public static final String EVENT_CHECK_ENCOUNTER_STATUS = "check-encounter-status";

    // ---- payload keys ------------------------------------------------------------------------
    public static final String KEY_ACTION = "action";
    /**
     * Payload field names; the emit helpers fill KEY_ACTION, KEY_PATIENT_ID, KEY_TIMESTAMP,
     * KEY_SENDER, KEY_ROOM_ID, KEY_FLAG, KEY_MESSAGE and KEY_ACTION_ID.
     */
    public static final String KEY_ACTION_ID = "actionId";
    public static final String KEY_BOT_ID = "botId";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ENCOUNTER = "encounter";
    /**
     * Holds the same string as encounterIdKey, so either constant builds the same field.
     */
    public static final String KEY_ENCOUNTER_ID = "encounterId";
    public static final String KEY_EVENT = "event";
    public static final String KEY_FLAG = "flag";
    public static final String KEY_FROM_USER = "fromUser";
    public static final String KEY_LISTING_FLAG = "listingFlag";
    public static final String KEY_LISTING_TYPE = "listingType";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MESSAGE_ROOM_ID = "messageRoomId";
    public static final String KEY_MESSAGE_TYPE = "messageType";
    /**
     * Holds the same string as pageKey.
     */
    public static final String KEY_PAGE = "page";
    public static final String KEY_PATIENT_ID = "patientId";
    public static final String KEY_PATIENT_SEARCH = "patientSearch";
    public static final String KEY_PATIENT_SERVER_ID = "patientServerId";
    public static final String KEY_RECEIVER = "receiver";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_TO_USER = "toUser";
    public static final String KEY_SEARCH_TEXT = "searchText";
    public static final String KEY_SELECTED_OPTION = "selectedOption";
    public static final String KEY_SENDER = "sender";
    public static final String KEY_TARGET = "target";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String MESSAGE_IDS_KEY = "messageIds";
    /**
     * The lower-camel keys are payload field names too, some with the same strings as upper-case
     * keys above.
     */
    public static final String answerCodeKey = "answerCode";
    public static final String codeKey = "code";
    public static final String enabledKey = "enabled";
    public static final String encounterIdKey = "encounterId";
    public static final String limitKey = "limit";
    public static final String pageKey = "page";
    public static final String queryKey = "query";
    public static final String questionnaireIdKey = "questionnaireId";
    public static final String timeKey = "time";
    public static final String typeKey = "type";

    /** Message type of a call-log row in a chat. */
    public static final int CALL_LOG_TYPE = 5;
    /** Message type of an encounter (complaint) message. */
    public static final int encounterMessageType = 4;

    // ---- the socket and its state ------------------------------------------------------------
    /** The chat server's address, set from the API configuration before the socket is built. */
    public static String CHAT_SERVER_URL;
    /**
     * The emit helpers and reconnect read only this field; socketClient is a separate reference
     * that none of them uses.
     */
    public static Socket socket;
    public static Socket socketClient;
    /**
     * The emit helpers test this flag rather than the socket's own connected(), so it has to be
     * true for them to send anything.
     */
    public static boolean isConnected;
    public static boolean isSocketConnected;
    /**
     * Separate flags from isConnected; setting one does not change the others.
     */
    public static boolean socketConnected;
    public static boolean connected;
    /**
     * These four start true, while every other boolean here starts false.
     */
    public static boolean socketEnabled = true;
    public static boolean chatEnabled = true;
    public static boolean enabled = true;
    public static boolean isEnabled = true;
    public static boolean isLoggingEnabled;
    /**
     * Set by reconnect when it is called before any socket exists, and cleared when reconnect
     * calls connect.
     */
    public static boolean reconnectPending;
    /**
     * Call flags start false.
     */
    public static boolean isCallActive;
    public static boolean isCallPending;
    /**
     * Room and route strings start empty rather than null.
     */
    public static String roomId = "";
    public static String roomName = "";
    public static String currentRoomId = "";
    public static String currentRoomShown = "";
    public static String pendingRoute = "";

    /** Messages written while the socket was down, sent again once it reconnects. */
    public static final ConcurrentLinkedQueue<Object> pendingMessages = new ConcurrentLinkedQueue<>();

    // ---- screens already reported to analytics -------------------------------------------------
    public static final ArrayList<String> events = new ArrayList<>();
    /**
     * pendingEvents is the same list MonitoringState exposes; the lists keep order and duplicates,
     * while the sets keep each string once.
     */
    public static final ArrayList<String> pendingEvents = new ArrayList<>();
    public static final ArrayList<String> reviewedChatLists = new ArrayList<>();
    public static final ArrayList<String> reviewedItems = new ArrayList<>();
    public static final HashSet<String> trackedEvents = new HashSet<>();
    public static final HashSet<String> trackedScreens = new HashSet<>();
    public static final HashSet<String> updatedScreens = new HashSet<>();

    // ---- state the screens observe -------------------------------------------------------------
    public static final MutableLiveData<String> CASE_ID_BG = new MutableLiveData<>();
    /**
     * A MutableLiveData keeps its last value, so an observer that attaches later still receives
     * the most recent state.
     */
    public static final MutableLiveData<String> ESCALATE_CALL_PROVIDER = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> alertEvents = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> callActiveState = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> callEndedState = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> callStarted = new MutableLiveData<>();
    public static final MutableLiveData<Object> chatStatusUpdates = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> chatTimerCompleted = new MutableLiveData<>();
    public static final MutableLiveData<Object> chatUpdates = new MutableLiveData<>();
    public static final MutableLiveData<Object> closeChatBotEvent = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> connectedState = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> connectionStatus = new MutableLiveData<>();
    public static final MutableLiveData<String> dialogResult = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> disconnectedState = new MutableLiveData<>();
    public static final MutableLiveData<String> dismissEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> errorEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> finishChatBotEvent = new MutableLiveData<>();
    /**
     * The same object MonitoringState calls monitoringStatus.
     */
    public static final MutableLiveData<Boolean> monitoringEnabled = new MutableLiveData<>();
    public static final MutableLiveData<Object> patientLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Object> primaryStatus = new MutableLiveData<>();
    public static final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> secondaryStatus = new MutableLiveData<>();
    public static final MutableLiveData<Object> sharedLiveEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> showChatBotEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> socketEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> socketStatus = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> statusEvents = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> unreadLiveData = new MutableLiveData<>();

    // ---- socket events as streams --------------------------------------------------------------
    public static final PublishSubject<Object> callRequest = PublishSubject.create();
    /**
     * A PublishSubject does not replay, so a subscriber only sees events pushed after it
     * subscribes.
     */
    public static final PublishSubject<Object> callResponse = PublishSubject.create();
    public static final PublishSubject<Object> chatBotEvents = PublishSubject.create();
    /**
     * Receives the running flag each time updateChatBotState is called.
     */
    public static final PublishSubject<Object> chatBotStateEvents = PublishSubject.create();
    public static final PublishSubject<Object> chatEvent = PublishSubject.create();
    public static final PublishSubject<Object> chatMessageFailed = PublishSubject.create();
    public static final PublishSubject<Object> chatMessageFromSocket = PublishSubject.create();
    public static final PublishSubject<Object> chatObservable = PublishSubject.create();
    public static final PublishSubject<Object> chatWaitingWithUsers = PublishSubject.create();
    public static final PublishSubject<Object> closeRoomFromSocket = PublishSubject.create();
    public static final PublishSubject<Object> deliveryStatus = PublishSubject.create();
    /**
     * Also reachable as fetchedEncounter, so a push under either name reaches subscribers of both.
     */
    public static final PublishSubject<Object> encounterEvents = PublishSubject.create();
    public static final PublishSubject<Object> encounterRefresh = PublishSubject.create();
    public static final PublishSubject<Object> encounterRemoved = PublishSubject.create();
    public static final PublishSubject<Object> encounterUpdates = PublishSubject.create();
    /** A page of the encounter list the server sent (EncounterListResponse), for the list screen. */
    public static final PublishSubject<Object> encounterList = PublishSubject.create();
    public static final PublishSubject<Object> errorEvents = PublishSubject.create();
    /**
     * The same subject as encounterStatus.
     */
    public static final PublishSubject<Object> eventSingle = PublishSubject.create();
    public static final PublishSubject<Object> eventSource = PublishSubject.create();
    public static final PublishSubject<Object> eventStream = PublishSubject.create();
    public static final PublishSubject<Object> expertBookingRequest = PublishSubject.create();
    public static final PublishSubject<Object> homeListenerEvent = PublishSubject.create();
    public static final PublishSubject<Object> homeListenerUpdateEvent = PublishSubject.create();
    public static final PublishSubject<Object> liveEvent = PublishSubject.create();
    public static final PublishSubject<Object> memberUpdates = PublishSubject.create();
    public static final PublishSubject<Object> messageUpdates = PublishSubject.create();
    /**
     * Typed Boolean, unlike most subjects here, which carry Object.
     */
    public static final PublishSubject<Boolean> missedCallEvent = PublishSubject.create();
    /**
     * The same object MonitoringState calls monitorObservable.
     */
    public static final PublishSubject<Object> monitoringObservable = PublishSubject.create();
    public static final PublishSubject<Object> notificationEvents = PublishSubject.create();
    public static final PublishSubject<Object> onlineStatus = PublishSubject.create();
    public static final PublishSubject<Object> patientEvents = PublishSubject.create();
    /**
     * Receives the question index from updateQuestionnaireState.
     */
    public static final PublishSubject<Object> questionObservable = PublishSubject.create();
    public static final PublishSubject<Object> refreshEvents = PublishSubject.create();
    public static final PublishSubject<Object> responses = PublishSubject.create();
    public static final PublishSubject<Object> roomListEvent = PublishSubject.create();
    public static final PublishSubject<Object> roomSelectedEvents = PublishSubject.create();
    public static final PublishSubject<Object> roomUpdates = PublishSubject.create();
    public static final PublishSubject<Object> rosterSubject = PublishSubject.create();
    public static final PublishSubject<Object> videoCallDoneEvent = PublishSubject.create();
    /** Asks the video call to send its call notice (VideoCallController.sendVideoMessage). */
    public static final PublishSubject<Object> videoMessageEvent = PublishSubject.create();
    /** Call state changes of the video call. */
    public static final PublishSubject<Object> callStateEvent = PublishSubject.create();
    /** The session's state as the socket reports it (true: the session is valid). */
    public static final PublishSubject<Boolean> sessionState = PublishSubject.create();
    /** A patient's RPM time as the socket pushes it (monitoring screens). */
    public static final PublishSubject<Object> patientTimeUpdates = PublishSubject.create();
    /** A patient's RPM status change as the socket pushes it. */
    public static final PublishSubject<Object> rpmStatus = PublishSubject.create();
    /** The running RPM timer of the open patient: its time, whether it runs, and the last error message. */
    public static final MutableLiveData<Object> rpmTime = new MutableLiveData<>();
    /**
     * rpmTime stays untyped, while the running and error holders carry Boolean and String.
     */
    public static final MutableLiveData<Boolean> rpmRunning = new MutableLiveData<>();
    public static final MutableLiveData<String> rpmError = new MutableLiveData<>();
    public static final PublishSubject<Object> videoCallIssueEvent = PublishSubject.create();
    public static final PublishSubject<Object> waitingRoomListEvent = PublishSubject.create();

    // ---- socket acknowledgements (SocketAckListener / EncounterSocketAckListener) --------------
    /** Payload key of an ack's error code ("room_already_occupied"). */
    public static final String ERROR_KEY = "errorCode";
    /** A room could not be created because it is taken: {message, roomId}. */
    public static final PublishSubject<Object> roomAlreadyOccupied = PublishSubject.create();
    /** The "response" of a call-status ack (isCompleted, participants). */
    public static final PublishSubject<Object> callStatus = PublishSubject.create();
    /**
     * Further ack results, pushed as subjects like callStatus.
     */
    public static final PublishSubject<Object> conversationClosed = PublishSubject.create();
    public static final PublishSubject<Object> roomLeft = PublishSubject.create();
    /** CheckEncounterStatusResponse of an encounter status ack (the patient row's check waits on it as eventSingle). */
    public static final PublishSubject<Object> encounterStatus = eventSingle;
    /** Error flag of an encounter update ack. */
    public static final PublishSubject<Boolean> encounterUpdateError = PublishSubject.create();
    /** The fetched encounter (EncountersItem) reaches the screen that asked to open it. */
    public static final PublishSubject<Object> fetchedEncounter = encounterEvents;
    /**
     * Start and stop of the chat bot are separate event objects.
     */
    public static final SingleLiveEvent CHAT_BOT_START_EVENT = new SingleLiveEvent();
    public static final SingleLiveEvent CHAT_BOT_STOP_EVENT = new SingleLiveEvent();
    /**
     * Response holders kept as LiveData, so a late observer still gets the last response.
     */
    public static final MutableLiveData<Object> chatBotRunResponse = new MutableLiveData<>();
    public static final MutableLiveData<Object> chatBotSaveResponse = new MutableLiveData<>();
    public static final MutableLiveData<Object> chatBotRevertEvent = new MutableLiveData<>();
    public static final MutableLiveData<Object> chatBotHistory = new MutableLiveData<>();
    public static final MutableLiveData<Object> questionnaireRunResponse = new MutableLiveData<>();
    public static final MutableLiveData<Object> questionnaireSaveResponse = new MutableLiveData<>();
    /** Whether the chat bot runs, and the questionnaire in progress (id, question index, running). */
    public static boolean chatBotRunning;
    /**
     * Empty rather than null while no questionnaire id is set.
     */
    public static String questionnaireId = "";
    public static int questionnaireIndex;
    public static boolean questionnaireRunning;

    /**
     * The field is set before the push, so a subscriber reading chatBotRunning sees the new value.
     */
    public static void updateChatBotState(boolean running) {
        chatBotRunning = running;
        chatBotStateEvents.onNext(running);
    }

    public static void updateQuestionnaireState(String id, int index, boolean running) {
        // A null id is stored as "", so readers never see null; updateQuestionnaireState(null, 2,
        // true) leaves id "", index 2, running true, and pushes 2.
        questionnaireId = id == null ? "" : id;
        questionnaireIndex = index;
        questionnaireRunning = running;
        // Only the index is pushed; subscribers read id and running from the fields set just
        // above.
        questionObservable.onNext(index);
    }

    /** Starts or stops the chat timer of a patient's chat ("start" / "stop"); nothing is sent offline. */
    public static void emitChatTimer(String action, String patientId) {
        // The socket is read once into a local, so the null check and the emit use the same object
        // even if the field is reassigned meanwhile.
        Socket current = socket;
        // Offline, the call is dropped; it is not added to pendingMessages.
        if (current == null || !isConnected) return;
        try {
            // For ("start", "42") the payload is {"action":"start","patientId":"42"}.
            current.emit(EVENT_CHAT_TIMER, new JSONObject().put(KEY_ACTION, action).put(KEY_PATIENT_ID, patientId));
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** Asks for the messages of a room older than the given time (epoch milliseconds). */
    public static void emitMessagesBefore(long oldestTime, String userId, String roomId) {
        // Same offline rule as emitChatTimer: no socket or isConnected false means nothing is
        // sent.
        Socket current = socket;
        if (current == null || !isConnected) return;
        try {
            // The roomId parameter shadows the static roomId field, so the argument is sent; the
            // sender field carries userId.
            current.emit(EVENT_MESSAGES_BEFORE, new JSONObject().put(KEY_TIMESTAMP, oldestTime)
                    .put(KEY_SENDER, userId).put(KEY_ROOM_ID, roomId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tells the room's other members that this user is (or stopped) composing; nothing is sent offline. */
    public static void emitTyping(String roomId, String userId, boolean typing) {
        // Offline calls are dropped here too.
        Socket current = socket;
        if (current == null || !isConnected) return;
        try {
            // KEY_FLAG carries true while composing and false when it stops; roomId is again the
            // parameter, not the static field.
            current.emit(EVENT_TYPING, new JSONObject().put(KEY_ROOM_ID, roomId).put(KEY_SENDER, userId).put(KEY_FLAG, typing));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reports a message of a room as read by this user (the read receipt of an open chat); nothing is sent offline. */
    public static void emitReadReceipt(String roomId, String userId, String messageId, String clientId) {
        // Offline calls are dropped, so no receipt goes out for them.
        Socket current = socket;
        if (current == null || !isConnected) return;
        try {
            // The message id goes under "message" and clientId under "actionId".
            current.emit(EVENT_READ_RECEIPT, new JSONObject().put(KEY_ROOM_ID, roomId).put(KEY_SENDER, userId)
                    .put(KEY_MESSAGE, messageId).put(KEY_ACTION_ID, clientId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Connects the socket again when it is built but not connected. */
    public static void reconnect() {
        // Reads the field once, then handles three cases: a built, disconnected socket is
        // connected, a missing one records reconnectPending, and a built, connected one is left as
        // it is.
        Socket current = socket;
        if (current != null && !current.connected()) {
            // Cleared before connecting, since this call is the reconnect that was pending.
            reconnectPending = false;
            current.connect();
        } else if (current == null) {
            reconnectPending = true;
        }
    }
}
