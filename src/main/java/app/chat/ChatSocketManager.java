/*
 * Keeps a single Socket.IO chat connection for the app and sends the client's events over it. It
 * also holds helpers for media codec preferences, native-library lookup inside the installed APKs,
 * logout and application singletons. connectSocket builds the socket from the stored tokens and
 * registers the incoming-event handlers held in CallModules. The emit methods then build JSON
 * payloads and send them with an acknowledgement listener from the same class. They share
 * AppConstants.socket and AppConstants.isConnected, so most emits send nothing until a socket
 * exists and the flag is up. Longer work goes to task objects started on new threads, and the
 * logout REST call runs through RxJava.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import app.network.ApiConfig;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import okhttp3.OkHttpClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.callbacks4.ResultHandler;

import network.ApiClient;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chatbot.ChatBotAction;
import com.d2d.mobile.screens.chatbot.ChatBotActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.google.gson.Gson;
import com.mdstelehealth.provider.R;
import com.twilio.video.AudioCodec;
import com.twilio.video.G722Codec;
import com.twilio.video.H264Codec;
import com.twilio.video.IsacCodec;
import com.twilio.video.OpusCodec;
import com.twilio.video.PcmaCodec;
import com.twilio.video.PcmuCodec;
import com.twilio.video.Vp8Codec;
import com.twilio.video.Vp9Codec;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.DialogAction;
import common.LogoutClickListener;

import app.database.dao.RoomEncounterDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.notify.DeviceInfo;

import app.dialogs.AppHelper;

import app.melvotra.DispatchRunnable;

import app.ui.interaction.ResponseHandler;

import app.dispatch.ActionTask;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.logging.Logger2;

import app.model.Screen;

import app.health.rx.TaskRunnable;

import network.api.ServiceApi;

import org.json.JSONException;
import org.json.JSONObject;

import result.Resource;
import result.Status;

import app.health.NotifyingFunctionConsumer;

import app.socket.AppConstants;
import app.socket.CallModules;
import app.socket.ChatBotRunTask;
import app.socket.ChatTask;
import app.socket.QuestionnaireRunnable;
import app.socket.RoomEventTask;
import app.socket.SocketAckListener;

/**
 * Has no instance fields; its instance methods only pass this object on to the task each one
 * starts on a new thread.
 */
public class ChatSocketManager {
    // The REST calls started here (logout) until they finish.
    private static final io.reactivex.rxjava3.disposables.CompositeDisposable requests =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public ChatSocketManager() {
    }

    public ChatSocketManager(Context context, int mode) {
    }

    /**
     * Sends the timed event with message, count and target, but only while flagged connected and
     * only if a socket exists. A JSONException from put is rethrown unchecked through sneakyThrow,
     * so callers see it without a throws clause.
     */
    public static void emitTimedEvent(int count, int target, String message) {
        try {
            if (AppConstants.isConnected) {
                // The argument passed to emit is the StringBuilder from Logger2.describe, not the
                // JSONObject itself, as in most emit methods here.
                StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_MESSAGE, message)
                        .put(AppConstants.KEY_COUNT, count).put(AppConstants.KEY_TARGET, target));
                Socket socket = AppConstants.socket;
                if (socket != null) {
                    socket.emit(AppConstants.EVENT_TIMED, payload, CallModules.ackListener0);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return a value so this can be written as a throw
            // statement. It always throws itself, so this line never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    // True when current equals expected, or is a single outer pair of parentheses around it.
    public static boolean matchesParenthesized(String current, String expected) {
        // Kotlin's null-safe equality; an exact match returns at once with no scanning.
        if (Intrinsics.areEqual(current, expected)) {
            return true;
        }
        // wrapped becomes true only when the scan reaches the end with depth back at zero. For "(
        // x )", depth goes to 1 at index 0 and back to 0 at the last index, so the inner text is
        // compared.
        boolean wrapped = false;
        if (current.length() != 0) {
            int depth = 0;
            int index = 0;
            while (true) {
                if (index >= current.length()) {
                    // Reaching the end with depth above zero, as in "((a)", leaves wrapped false,
                    // so unbalanced input never matches.
                    wrapped = depth == 0;
                    break;
                }
                char ch = current.charAt(index);
                // A first character other than '(' rules the string out at once, before any
                // counting.
                if (index == 0 && ch != '(') {
                    break;
                }
                if (ch == '(') {
                    depth++;
                } else if (ch == ')' && --depth == 0 && index != current.length() - 1) {
                    break;
                }
                index++;
            }
        }
        if (wrapped) {
            // Only one layer is removed, and the inner text is trimmed before comparing. So "( x
            // )" matches "x", but "((x))" matches "(x)", not "x".
            String inner = current.substring(1, current.length() - 1);
            return Intrinsics.areEqual(StringsKt.trim((CharSequence) inner).toString(), expected);
        }
        return false;
    }

    /**
     * Closes the current socket if one exists. This method neither clears AppConstants.socket nor
     * changes isConnected.
     */
    public static void disconnectSocket() {
        Socket socket = AppConstants.socket;
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * Sends a chat message to receiver only while connected. A JSONException from building the
     * payload reaches the caller, and the acknowledgement listener is the one emitEncounterMessage
     * also uses.
     */
    public static void emitChatMessage(String receiver, String msg) throws JSONException {
        if (AppConstants.isConnected) {
            StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_RECEIVER, receiver)
                    .put(AppConstants.KEY_MESSAGE, msg));
            Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.emit(AppConstants.EVENT_CHAT_MESSAGE, payload, CallModules.ackListener17);
            }
        }
    }

    /**
     * Reports an encounter start, with encounterListener6 for the reply, the same listener
     * emitEncounterEnded passes. JSON failures are rethrown unchecked.
     */
    public static void emitEncounterStarted(String encounterId) {
        try {
            if (AppConstants.isConnected) {
                StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_ENCOUNTER_ID, encounterId));
                Socket socket = AppConstants.socket;
                if (socket != null) {
                    socket.emit(AppConstants.EVENT_ENCOUNTER_STARTED, payload, CallModules.encounterListener6);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns Isac, Opus, PCMA, PCMU and G722 in that fixed order. The list is a fixed-size view
     * over a new array, so each call creates new codec objects.
     */
    public static List supportedAudioCodecs() {
        return ArraysKt.asList(new AudioCodec[]{
                new IsacCodec(),
                new OpusCodec(),
                new PcmaCodec(),
                new PcmuCodec(),
                new G722Codec()
        });
    }

    /**
     * Reads the "audio_codec" preference, defaulting to "opus", and creates the codec whose name
     * matches. Matching is exact and case-sensitive, so "OPUS" or any unknown name reaches the
     * Opus fallback below.
     */
    public static void applyAudioCodecPref(SharedPreferences preferences) {
        // Fails fast with a Kotlin null-pointer error when no preferences object is given.
        Intrinsics.checkNotNull(preferences);
        String codecName = preferences.getString("audio_codec", "opus");
        if (codecName != null) {
            switch (codecName) {
                case "G722":
                    new G722Codec();
                    return;
                case "PCMA":
                    new PcmaCodec();
                    return;
                case "PCMU":
                    new PcmuCodec();
                    return;
                case "isac":
                    new IsacCodec();
                    return;
                case "opus":
                    new OpusCodec();
                    return;
                default:
                    break;
            }
        }

        // Reached only for a null or unrecognised name, because every matched case returns first.
        new OpusCodec();
    }

    /**
     * Maps known screens to display titles; any screen not listed gets an empty string. A null
     * screen throws NullPointerException from the enum switch.
     */
    public static String getScreenName(Screen screen) {
        String name;
        switch (screen) {
            case home:
                name = "Home";
                break;
            case quickconnect:
                name = "QuickConnect";
                break;
            case progress:
                name = "Progress";
                break;
            case add_vital:
                name = "Add a Vital";
                break;
            case vital_detail:
                name = "Vital Detail";
                break;
            case daily_plan:
                name = "Daily Plan";
                break;
            case manual:
                name = "Manual";
                break;
            case connect:
                name = "Connect";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Returns -1 for any key not listed. Matching is exact and case-sensitive, and a null key
     * throws NullPointerException from the string switch.
     */
    public static int getTypeIndex(String key) {
        switch (key) {
            case "appointment":
                return 2;
            case "patient_alert":
                return 4;
            case "chat":
                return 1;
            case "message":
                return 5;
            case "daily_plan":
                return 0;
            case "waiting_room":
                return 3;
            default:
                break;
        }
        return -1;
    }

    // defaultsMask: bit 1 clears patientSearch, bit 4 resets listingType to 0.
    public static void emitPatientRoomListing(String patientSearch, int listingType, int page, int defaultsMask) {
        // Other bits are ignored. A mask of 5 applies both resets, so the call sends listingType 0
        // with no search, whatever was passed.
        if ((defaultsMask & 1) != 0) {
            patientSearch = null;
        }

        if ((defaultsMask & 4) != 0) {
            listingType = 0;
        }

        try {
            if (AppConstants.isConnected) {
                JSONObject payload = new JSONObject();
                // A null or empty search is left out of the payload entirely rather than sent as
                // an empty value.
                if (patientSearch != null && patientSearch.length() != 0) {
                    payload.put(AppConstants.KEY_PATIENT_SEARCH, patientSearch);
                }

                payload.put(AppConstants.KEY_LISTING_TYPE, listingType);
                payload.put(AppConstants.KEY_PAGE, page);
                StringBuilder builder = new StringBuilder();
                builder.append(payload);
                Logger2.log("getPatientRoomListing: " + builder, false);
                // listingType 1 gets ackListener5. Every other value, including 0 and negatives,
                // is sent on the same event with ackListener6.
                if (listingType == 1) {
                    Socket socket = AppConstants.socket;
                    if (socket != null) {
                        socket.emit(AppConstants.EVENT_ROOM_LISTING, builder, CallModules.ackListener5);
                    }
                } else {
                    Socket socket = AppConstants.socket;
                    if (socket != null) {
                        socket.emit(AppConstants.EVENT_ROOM_LISTING, builder, CallModules.ackListener6);
                    }
                }
            }
        } catch (Exception e) {
            // JSON errors are logged and swallowed here, unlike the sneakyThrow emitters, so
            // callers never see them.
            Logger2.logError("getPatientRoomListing error: ", e, false);
        }
    }

    /**
     * Sends a room-listing request with type, page, flag and search text. With a null searchText,
     * JSONObject.put removes that key instead of storing null.
     */
    public static void emitRoomListing(int listingType, boolean listingFlag, String searchText, int page) {
        try {
            if (AppConstants.isConnected) {
                JSONObject payload = new JSONObject()
                        .put(AppConstants.KEY_LISTING_TYPE, listingType)
                        .put(AppConstants.KEY_PAGE, page)
                        .put(AppConstants.KEY_LISTING_FLAG, listingFlag)
                        .put(AppConstants.KEY_SEARCH_TEXT, searchText);
                StringBuilder builder = new StringBuilder();
                builder.append(payload);
                Logger2.log("getRoomListing: " + builder, false);
                // listingType picks the acknowledgement: 0 uses ackListener2, 1 uses ackListener6
                // and 2 uses ackListener7. Any other value builds and logs the payload but sends
                // nothing.
                switch (listingType) {
                    case 0: {
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            socket.emit(AppConstants.EVENT_ROOM_LISTING, builder, CallModules.ackListener2);
                        }
                        break;
                    }
                    case 1: {
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            socket.emit(AppConstants.EVENT_ROOM_LISTING, builder, CallModules.ackListener6);
                        }
                        break;
                    }
                    case 2: {
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            socket.emit(AppConstants.EVENT_ROOM_LISTING, builder, CallModules.ackListener7);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Logger2.logError("getRoomListing error: ", e, false);
        }
    }

    /**
     * Finds which folders directly under lib/ in the base and split APKs contain an entry named
     * entryName. It returns those folder names without duplicates, in no set order; an empty array
     * means no APK holds it.
     */
    public static String[] findNativeLibNames(Context context, String entryName) {
        // With '/' as separator, entryName libx.so gives the regex lib/([^/]*)/libx.so. The entry
        // lib/arm64-v8a/libx.so then yields arm64-v8a, while deeper paths never match because the
        // group excludes the separator.
        String entryPattern = "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)"
                + File.separatorChar + entryName;
        // One Matcher is reused for every entry through reset rather than built per entry.
        Matcher pattern = Pattern.compile(entryPattern).matcher("");
        Set<String> found = new HashSet<>();
        for (String path : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                // An APK that cannot be opened is skipped, so one unreadable file does not fail
                // the whole lookup.
                zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }
            try {
                for (Enumeration<? extends ZipEntry> entries = zipFile.entries();
                     entries.hasMoreElements(); ) {
                    ZipEntry zipEntry = entries.nextElement();
                    Matcher matchInfo = pattern.reset(zipEntry.getName());
                    if (matchInfo.matches()) {
                        found.add(matchInfo.group(1));
                    }
                }
            } finally {
                // Closed in finally, so the zip is released even if reading its entries throws.
                closeQuietly(zipFile);
            }
        }
        return found.toArray(new String[found.size()]);
    }

    public static void emitUnreadMessages() {
        try {
            // Starts ActionTask(21) on a new thread only while connected. Errors raised inside the
            // task happen on that thread and are not caught by this try.
            if (AppConstants.isConnected) {
                (new Thread(new ActionTask(21))).start();
            }
        } catch (Exception e) {
            Logger2.logError("getUnreadMsg error: ", e, false);
        }
    }

    /**
     * Reads "video_codec", defaulting to "VP8". For VP8 it passes the "vp8_simulcast" flag
     * (default false) to the codec. Unknown or null names fall back to a VP8 codec built with its
     * no-argument constructor.
     */
    public static void applyVideoCodecPref(SharedPreferences preferences) {
        Intrinsics.checkNotNull(preferences);
        String codecName = preferences.getString("video_codec", "VP8");
        if (codecName != null) {
            switch (codecName) {
                case "VP8": {
                    boolean simulcast = preferences.getBoolean("vp8_simulcast", false);
                    new Vp8Codec(simulcast);
                    return;
                }
                case "VP9":
                    new Vp9Codec();
                    return;
                case "H264":
                    new H264Codec();
                    return;
                default:
                    break;
            }
        }

        new Vp8Codec();
    }

    /**
     * Optionally deletes the locally stored encounter, room and waiting-room rows. When connected,
     * it then emits the logout event even if clearDatabase is false.
     */
    public static void clearLocalChatData(boolean clearDatabase) {
        if (clearDatabase) {
            RoomEncounterDao dao = getAppDatabase().roomEncounterDao();
            RoomDatabase database = dao.__db;
            // The outer transaction makes the three deletions one unit. If any of them throws,
            // endTransaction runs without setTransactionSuccessful and all of them roll back.
            database.beginTransaction();
            try {
                // Throws if called inside a Room coroutine transaction, where this blocking
                // statement must not run.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.deleteAllEncountersStatement;
                // The shared compiled statement is borrowed here and returned in finally, so later
                // users of the same DAO statement can acquire it again.
                SupportSQLiteStatement compiled = statement.acquire();
                // Nested inside the outer transaction. Under SQLite's nesting rules, this inner
                // commit only lasts if the outer transaction also succeeds.
                database.beginTransaction();
                try {
                    compiled.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(compiled);
                }
                dao.deleteRooms();
                dao.deleteAllWaitingRooms();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        if (AppConstants.isConnected) {
            Socket socket = AppConstants.socket;
            if (socket != null) {
                String logoutEvent = AppConstants.EVENT_LOGOUT;
                SocketAckListener logoutAck = CallModules.ackListener14;
                // Sent with a null payload; the reply goes to ackListener14.
                socket.emit(logoutEvent, null, logoutAck);
            }
        }
    }

    /**
     * Builds and connects a new socket when not flagged connected and an access token is present.
     * With an empty token, or while the old socket is reconnecting, it returns without doing
     * anything.
     */
    public static void connectSocket() {
        if (!AppConstants.isConnected) {
            int tokenLength = AppFlags.accessToken.length();
            // Starts true and is cleared only when a non-empty device id is found. That decides
            // whether deviceUniqueId joins the query.
            boolean deviceIdMissing = true;
            if (tokenLength > 0) {
                Socket current = AppConstants.socket;
                if (current != null) {
                    Manager manager = current.io();
                    // Returns while the old socket's manager is reconnecting it by itself. A new
                    // socket is built when there is none or the old one was disconnected (its
                    // manager then stops reconnecting).
                    if (manager != null && manager.isReconnecting()) {
                        return;
                    }
                }

                Socket socket;
                try {
                    // The server URL is read again on every build, so a changed configuration
                    // takes effect at the next connect.
                    AppConstants.CHAT_SERVER_URL = ApiConfig.getChatServerUrl();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit seconds = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(20L, seconds);
                    TimeUnit minutes = TimeUnit.MINUTES;
                    clientBuilder.writeTimeout(1L, minutes);
                    clientBuilder.readTimeout(1L, minutes);
                    OkHttpClient client = clientBuilder.build();
                    // These set process-wide defaults in the Socket.IO client. The 20-second
                    // connect timeout and one-minute read and write timeouts therefore apply to
                    // this socket and any later one built through IO.
                    IO.setDefaultOkHttpWebSocketFactory(client);
                    IO.setDefaultOkHttpCallFactory(client);
                    IO.Options options = new IO.Options();
                    // Websocket only, with no polling fallback. forceNew gives this socket its own
                    // Manager instead of a cached one for the same URL, and reconnection retries
                    // begin after 1000 ms.
                    options.transports = new String[]{"websocket"};
                    options.forceNew = true;
                    options.reconnection = true;
                    options.reconnectionDelay = 1000L;
                    boolean everythingCustomer = AppHelper.isEverythingCustomer(null);
                    String deviceParam = "";
                    // customer-code is added only when isEverythingCustomer is false and the code
                    // is not blank. A code ABC gives "&customer-code=ABC"; otherwise the part is
                    // empty.
                    String customerParam = !everythingCustomer && !StringsKt.isBlank(AppUtils.getCustomerCode())
                            ? "&customer-code=".concat(AppUtils.getCustomerCode()) : "";
                    String stateParam = !StringsKt.isBlank(AppFlags.applicationState)
                            ? "&application_state=" + AppFlags.applicationState : "";
                    DeviceInfo info = AppApplication.contextHelper;
                    String deviceId;
                    if (info != null) {
                        deviceId = info.getDeviceId();
                    } else {
                        deviceId = null;
                    }
                    if (deviceId != null && deviceId.length() != 0) {
                        deviceIdMissing = false;
                    }
                    if (!deviceIdMissing) {
                        DeviceInfo currentInfo = AppApplication.contextHelper;
                        deviceParam = "&deviceUniqueId=" + (currentInfo != null ? currentInfo.getDeviceId() : null);
                    }
                    // Each optional part carries its own leading '&', so an empty part leaves no
                    // stray separator in the query.
                    options.query = "token=" + AppFlags.accessToken + "&laravelToken=" + AppFlags.laravelToken
                            + customerParam + stateParam + deviceParam;
                    String serverUrl = AppConstants.CHAT_SERVER_URL;
                    // The Kotlin helper always throws, so "throw null" is never reached. A missing
                    // URL fails here, before any socket is created.
                    if (serverUrl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("CHAT_SERVER_URL");
                        throw null;
                    }
                    // The same new socket is stored in both AppConstants.socket and
                    // AppConstants.socketClient.
                    socket = AppConstants.socket = AppConstants.socketClient = IO.socket(serverUrl, options);
                } catch (URISyntaxException e) {
                    // A malformed URL becomes an unchecked exception that escapes connectSocket.
                    throw new RuntimeException(e);
                }

                // Every handler is registered before connect() below, so no early connect or error
                // event is missed. Each later line re-reads AppConstants.socket, which at this
                // point holds the socket just built.
                socket.on("connect", CallModules.socketListener0);
                Emitter emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on("disconnect", CallModules.socketListener10);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on("connect_error", CallModules.socketListener11);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_ROOM_LISTING, CallModules.socketListener12);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_NEW_ROOM, CallModules.socketListener16);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_ROOM_UPDATED, CallModules.socketListener14);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_MESSAGE, CallModules.socketListener17);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_TYPING, CallModules.socketListener5);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_READ_RECEIPT, CallModules.socketListener6);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_ROOM_CLOSED, CallModules.socketListener20);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_ENCOUNTER_ENDED, CallModules.socketListener1);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_TAKE_OVER, CallModules.socketListener2);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_DND_STATUS, CallModules.socketListener15);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_VIDEO_REQUEST, CallModules.socketListener7);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_CHATBOT_MESSAGE, CallModules.onChatBotMessage);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_PATIENT_ALERT, CallModules.socketListener4);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_PATIENT_MONITORING, CallModules.socketListener9);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_WAITING_ROOM, CallModules.socketListener13);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_APPOINTMENT, CallModules.socketListener8);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_LOGOUT, CallModules.socketListener19);
                }
                emitter = AppConstants.socket;
                if (emitter != null) {
                    emitter.on(AppConstants.EVENT_UNREAD_COUNT, CallModules.socketListener3);
                }
                Socket connecting = AppConstants.socket;
                if (connecting != null) {
                    // connect() starts the handshake. This method never sets isConnected, so emits
                    // called straight after connectSocket still send nothing until something else
                    // raises the flag.
                    connecting.connect();
                }
            }
        }
    }

    /**
     * Joins roomId while connected, with ackListener9 for the reply. JSON failures are rethrown
     * unchecked.
     */
    public static void emitRoomJoin(String roomId) {
        try {
            if (AppConstants.isConnected) {
                StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_ROOM_ID, roomId));
                Socket socket = AppConstants.socket;
                if (socket != null) {
                    socket.emit(AppConstants.EVENT_ROOM_JOIN, payload, CallModules.ackListener9);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A name already of the form lib*.so passes through unchanged. Any other name goes through
     * System.mapLibraryName, so "foo" becomes "libfoo.so" on Android.
     */
    public static String mapLibraryFileName(String libraryName) {
        if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
            return libraryName;
        }
        return System.mapLibraryName(libraryName);
    }

    public static void redirectToLogin(boolean sessionExpired, boolean noPractice) {
        try {
            // ActionTask(5) runs on its own thread alongside the navigation below; neither waits
            // for the other.
            ActionTask cleanupTask = new ActionTask(5);
            (new Thread(cleanupTask)).start();
            Context applicationContext = getAppInstance().getApplicationContext();
            Intent intent = new Intent(applicationContext, LoginOtpActivity.class);
            // Each extra is added only when its flag is true, so the login screen sees a missing
            // key rather than a false value.
            if (sessionExpired) {
                intent.putExtra("session_expired", true);
            }

            if (noPractice) {
                intent.putExtra("no_practice", true);
            }

            // NEW_TASK is needed to start from an application context; CLEAR_TASK clears the back
            // stack so the user cannot go back past login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Context startContext = getAppInstance().getApplicationContext();
            if (startContext != null) {
                startContext.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, including an application instance that is not set yet, is logged and
            // the redirect is dropped.
            AppUtils.logException(e);
        }
    }

    /**
     * Emits "chatBot-save" whenever a socket object exists, with ackListener24. This method does
     * not consult isConnected.
     */
    public static void emitChatBotSave(ChatBotAction action) {
        try {
            String actionId = action.getId();
            JSONObject payload = new JSONObject().put(AppConstants.KEY_ACTION_ID, actionId);
            // event is a static field of ChatBotActivity. It is sent only when non-empty.
            if (ChatBotActivity.event.length() != 0) {
                payload.put(AppConstants.KEY_EVENT, ChatBotActivity.event);
            }

            // Added only for questionnaire actions that have a selected option. The option goes
            // through Gson to JSON text and back into a JSONObject, so it nests as an object
            // rather than as a quoted string.
            if (Intrinsics.areEqual(action.getChatBotType(), "questionnaire") && action.getSelectedOption() != null) {
                String optionKey = AppConstants.KEY_SELECTED_OPTION;
                String optionJson = getGson().toJson(action.getSelectedOption());
                payload.put(optionKey, new JSONObject(optionJson));
            }

            StringBuilder builder = new StringBuilder();
            builder.append(payload);
            Logger2.log("onChatBotSave: " + builder, false);
            Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.emit("chatBot-save", builder, CallModules.ackListener24);
            }
        } catch (Exception e) {
            Logger2.logError("onChatBotSave error: ", e, false);
        }
    }

    /**
     * Sends the bot and room ids with no acknowledgement listener and without checking
     * isConnected. A JSONException reaches the caller.
     */
    public static void emitChatBotRoom(String botId, String roomId) throws JSONException {
        StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_BOT_ID, botId)
                .put(AppConstants.KEY_ROOM_ID, roomId));
        Socket socket = AppConstants.socket;
        if (socket != null) {
            socket.emit(AppConstants.EVENT_CHATBOT_ROOM, payload);
        }
    }

    public static void emitEncounterMessage(String encounter, String content, int messageType, String roomId,
            String sender, ChatMessage message) throws JSONException {
        // While connected, sends the message fields with ackListener17. Otherwise only the
        // ChatMessage is handed to DispatchRunnable(28) on a new thread, and the other arguments
        // are not used.
        if (AppConstants.isConnected) {
            JSONObject payload = new JSONObject()
                    .put(AppConstants.KEY_MESSAGE_ROOM_ID, roomId)
                    .put(AppConstants.KEY_CONTENT, content)
                    .put(AppConstants.KEY_SENDER, sender)
                    .put(AppConstants.KEY_MESSAGE_TYPE, messageType);
            // An empty encounter id is left out of the payload; a null one throws
            // NullPointerException on length().
            if (encounter.length() > 0) {
                payload.put(AppConstants.KEY_ENCOUNTER, encounter);
            }

            StringBuilder builder = Logger2.describe(payload);
            Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.emit(AppConstants.EVENT_MESSAGE, builder, CallModules.ackListener17);
            }
        } else {
            (new Thread(new DispatchRunnable(28, message))).start();
        }
    }

    /**
     * All four arguments go to ChatTask on a new thread. Only a failure to create or start that
     * thread is caught here.
     */
    public static void sendVideoRequest(int requestType, String roomId, String toUser, String chatRoomId) {
        try {
            (new Thread(new ChatTask(roomId, requestType, chatRoomId, toUser))).start();
        } catch (Exception e) {
            Logger2.logError("sendVideoRequest error: ", e, false);
        }
    }

    /**
     * Sends a read receipt carrying the given millisecond timestamp, only while connected;
     * ackListener19 handles the reply.
     */
    public static void emitReadReceipt(long timestamp, String fromUser, String roomId) throws JSONException {
        if (AppConstants.isConnected) {
            StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_FROM_USER, fromUser)
                    .put(AppConstants.KEY_MESSAGE_ROOM_ID, roomId).put(AppConstants.KEY_TIMESTAMP, timestamp));
            Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.emit(AppConstants.EVENT_READ_RECEIPT, payload, CallModules.ackListener19);
            }
        }
    }

    /** Marks the open room read up to now for the signed-in user (a read receipt). */
    public void emitRoomRead(String roomId) {
        try {
            // Using the current time makes the receipt cover every message up to now. A JSON
            // failure is logged rather than thrown.
            emitReadReceipt(System.currentTimeMillis(), AppFlags.userId, roomId);
        } catch (JSONException e) {
            Logger2.logError("emitRoomRead error: ", e, false);
        }
    }

    /** Tells the server the room's messages reached this device (a delivery receipt). */
    public void emitRoomDelivered(String roomId) {
        Socket socket = AppConstants.socket;
        // Skipped when there is no socket or the connected flag is down.
        if (socket == null || !AppConstants.isConnected) return;
        try {
            // Carries the same fields as a read receipt from the signed-in user, but is sent on
            // the delivery event; it shares ackListener19.
            socket.emit(AppConstants.EVENT_DELIVERY_RECEIPT, Logger2.describe(new JSONObject()
                    .put(AppConstants.KEY_FROM_USER, AppFlags.userId).put(AppConstants.KEY_MESSAGE_ROOM_ID, roomId)
                    .put(AppConstants.KEY_TIMESTAMP, System.currentTimeMillis())), CallModules.ackListener19);
        } catch (JSONException e) {
            Logger2.logError("emitRoomDelivered error: ", e, false);
        }
    }

    /**
     * Calls the logout REST endpoint on the IO scheduler and delivers the result on the main
     * thread. Success goes to ResponseHandler built with flag, and errors go to the shared logout
     * error handler, both wrapped in NotifyingFunctionConsumer.
     */
    public static void observeSessionState(boolean flag) {
        io.reactivex.rxjava3.core.Observable request = ApiClient.getRetrofit(true, false, false).create(ServiceApi.class).logout()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResponseHandler handler = new ResponseHandler(flag, 3);
        NotifyingFunctionConsumer onSuccess = new NotifyingFunctionConsumer(handler, 23);
        ResultHandler errorHandler = ResultHandler.logoutErrorHandler;
        io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(onSuccess, new NotifyingFunctionConsumer(errorHandler, 24));
        // Keeping the subscription in requests lets it be disposed together with the others held
        // there.
        requests.add(disposable);
    }

    /**
     * Leaves by target while connected, with ackListener15 for the reply. JSON failures are
     * rethrown unchecked.
     */
    public static void emitRoomLeave(String target) {
        try {
            if (AppConstants.isConnected) {
                StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_TARGET, target));
                Socket socket = AppConstants.socket;
                if (socket != null) {
                    socket.emit(AppConstants.EVENT_ROOM_LEAVE, payload, CallModules.ackListener15);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Asks whether the patient has an open encounter; the answer reaches AppConstants.encounterStatus (eventSingle). */
    public static void checkEncounterStatus(String patientId) {
        Socket socket = AppConstants.socket;
        if (socket == null || !AppConstants.isConnected) return;
        try {
            // The method reference adapts encounterListener2 to the Ack callback type that emit
            // expects.
            socket.emit(AppConstants.EVENT_CHECK_ENCOUNTER_STATUS, Logger2.describe(new JSONObject().put(AppConstants.KEY_PATIENT_ID, patientId)),
                    (io.socket.client.Ack) CallModules.encounterListener2::call);
        } catch (JSONException e) {
            Logger2.logError("checkEncounterStatus error: ", e, false);
        }
    }

    /**
     * Builds a cancellable confirmation dialog whose message and positive label depend on
     * deleteAccount. The positive button runs LogoutClickListener with that flag, and the negative
     * button runs DialogAction(1).
     */
    public static void showLogoutDialog(androidx.fragment.app.FragmentActivity activity, boolean deleteAccount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.app_name));
        String positiveLabel;
        if (deleteAccount) {
            builder.setMessage(AppUtils.getLabel(activity, "delete_account_message"));
            positiveLabel = AppUtils.getLabel(activity, "delete");
        } else {
            builder.setMessage(AppUtils.getLabel(activity, "logout_msg"));
            positiveLabel = AppUtils.getLabel(activity, "logout");
        }

        builder.setCancelable(true);
        builder.setPositiveButton(positiveLabel, new LogoutClickListener(activity, deleteAccount));
        builder.setNegativeButton(AppUtils.getLabel(activity, "cancel"), new DialogAction(1));
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton is called after show() because the dialog builds its buttons when shown. -1 is
        // the positive button and -2 the negative one.
        TextView positiveButton = dialog.getButton(-1);
        positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_dark_red));
        TextView negativeButton = dialog.getButton(-2);
        negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_black_shade));
    }

    /**
     * Counterpart of emitEncounterStarted with the same acknowledgement listener. Here a
     * JSONException is declared and passed to the caller instead of going through sneakyThrow.
     */
    public static void emitEncounterEnded(String encounterId) throws JSONException {
        if (AppConstants.isConnected) {
            StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_ENCOUNTER_ID, encounterId));
            Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.emit(AppConstants.EVENT_ENCOUNTER_ENDED, payload, CallModules.encounterListener6);
            }
        }
    }

    /**
     * Returns the base APK path first, followed by any split APK paths in their given order.
     * Without splits, the array holds only the base path.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            // One extra slot for the base APK at index 0, so two splits give an array of three.
            String[] paths = new String[splitSourceDirs.length + 1];
            paths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
            return paths;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Sends the room-closed event for roomId while connected; ackListener13 handles the reply. A
     * JSONException reaches the caller.
     */
    public static void emitRoomClosed(String roomId) throws JSONException {
        if (AppConstants.isConnected) {
            StringBuilder payload = Logger2.describe(new JSONObject().put(AppConstants.KEY_ROOM_ID, roomId));
            Socket socket = AppConstants.socket;
            if (socket != null) {
                socket.emit(AppConstants.EVENT_ROOM_CLOSED, payload, CallModules.ackListener13);
            }
        }
    }

    /**
     * RoomEventTask is shared by several methods, and its last argument selects the work: 4 here,
     * 3 in setPatientRoom, 1 in setRoom and 0 in setRoomOther.
     */
    public void requestTakeOver(String roomId) {
        try {
            (new Thread(new RoomEventTask(this, roomId, 4))).start();
        } catch (Exception e) {
            Logger2.logError("getTakeOver error: ", e, false);
        }
    }

    /**
     * ChatBotRunTask with selector 0 receives showAll; updateDndStatus uses the same task with
     * selector 1 and its enabled flag.
     */
    public void startChatBot(boolean showAll) {
        try {
            (new Thread(new ChatBotRunTask(this, showAll, 0))).start();
        } catch (Exception e) {
            Logger2.logError("runChatBot error: ", e, false);
        }
    }

    /**
     * Arguments reach QuestionnaireRunnable in a different order, with restart ahead of
     * questionnaireId and step.
     */
    public void startQuestionnaire(String questionnaireId, int step, boolean restart) {
        try {
            (new Thread(new QuestionnaireRunnable(this, restart, questionnaireId, step))).start();
        } catch (Exception e) {
            Logger2.logError("runQuestionnaire error: ", e, false);
        }
    }

    /**
     * TaskRunnable gets selector 6 plus both strings. The work runs on the new thread, so its
     * errors fall outside this try.
     */
    public void setPatientMonitoring(String monitoring, String patientServerId) {
        try {
            (new Thread(new TaskRunnable(6, this, monitoring, patientServerId))).start();
        } catch (Exception e) {
            Logger2.logError("setPatientMonitoring error: ", e, false);
        }
    }

    public void setPatientRoom(String patientServerId) {
        try {
            (new Thread(new RoomEventTask(this, patientServerId, 3))).start();
        } catch (Exception e) {
            // Unlike its sibling methods, the error is logged as its text only, without a message
            // prefix.
            Logger2.log(e.toString(), false);
        }
    }

    public void setRoom(String roomId) {
        try {
            (new Thread(new RoomEventTask(this, roomId, 1))).start();
        } catch (Exception e) {
            Logger2.logError("setRoom error: ", e, false);
        }
    }

    public void setRoomOther(String roomId) {
        try {
            (new Thread(new RoomEventTask(this, roomId, 0))).start();
        } catch (Exception e) {
            Logger2.logError("setRoomOther error: ", e, false);
        }
    }

    public void updateDndStatus(boolean enabled) {
        try {
            (new Thread(new ChatBotRunTask(this, enabled, 1))).start();
        } catch (Exception e) {
            Logger2.logError("updateDNDStatus error: ", e, false);
        }
    }

    /**
     * Builds an ERROR resource with no data, code 0 and the given message.
     */
    public static Resource errorResult(String message) {
        Status status = Status.ERROR;
        return new Resource(status, null, 0, message);
    }

    /**
     * Throws UninitializedPropertyAccessException if the application has not set its database yet.
     * "throw null" is unreachable because the helper always throws; getGson, getAppInstance and
     * getSharedPref follow the same pattern.
     */
    public static AppDatabase getAppDatabase() {
        AppDatabase database = AppApplication.database;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
            throw null;
        }
        return database;
    }

    public static Gson getGson() {
        Gson gson = AppApplication.gson;
        if (gson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gson");
            throw null;
        }
        return gson;
    }

    /** The application, under the name the tenant list uses (same as getAppInstance()). */
    public static AppApplication getApplication() {
        return getAppInstance();
    }

    public static AppApplication getAppInstance() {
        AppApplication app = AppApplication.instance;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return app;
    }

    /** The application as a Context, for label and resource lookups outside a screen. */
    /** The application context, under the name the password screen's listener uses (same as getContext()). */
    public static android.content.Context appContext() {
        return getContext();
    }

    public static android.content.Context getContext() {
        // The application object is itself a Context, so it is returned directly.
        return getAppInstance();
    }

    /** The application context, under the name the sign-out tasks (app.dispatch.ActionTask) use. */
    public static android.content.Context getAppContext() {
        return getContext();
    }

    public static SharedPreferences getSharedPref() {
        SharedPreferences preferences = AppApplication.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        return preferences;
    }

    /**
     * Ignores null and swallows an IOException from close; any other exception still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // rethrown unchanged.
        throw (T) thrown;
    }
}
