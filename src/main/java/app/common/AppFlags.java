package app.common;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide state of the app: the signed-in user and session, the selected language and
 * customer, UI state shared between screens and the debug switches. The fields start empty and are
 * filled at sign-in (and cleared at sign-out) by the code that owns each value.
 */
public final class AppFlags {

    private AppFlags() {
    }

    // ---- switches (read by many callers, all off in a release build) ----
    public static boolean enabled;
    public static boolean ENABLED;
    public static boolean isEnabled;
    public static boolean flag;
    public static boolean a;
    public static boolean isDebug;
    public static boolean debug;
    public static boolean debugMode;
    public static boolean debugEnabled;
    public static boolean isDebugModeOn;
    public static boolean initialized;
    public static boolean SET_VALUES;
    public static boolean live;

    // ---- signed-in user and session ----
    public static String id = "";
    public static String userId = "";
    public static String currentUserId = "";
    public static String currentUserKey = "";
    public static String providerId = "";
    public static String name = "";
    public static String userName = "";
    public static String fullName = "";
    public static String email = "";
    public static String userEmail = "";
    public static String phone = "";
    public static String userPhone = "";
    public static String userCode = "";
    public static String token = "";
    public static String accessToken = "";
    public static String authToken = "";
    public static String apiToken = "";
    public static String sessionToken = "";
    public static String laravelToken = "";
    public static String nodeToken = "";
    public static String apiKey = "";

    // ---- customer, practice and language ----
    public static String customerCode = "";
    public static String customerKey = "";
    public static String customerName = "";
    public static String practiceId = "";
    public static String practiceIdTag = "";
    public static String practiceNameTag = "";
    public static String accessTypeImpl = "";
    public static String appName = "";
    public static String languageCode = "";
    public static String languageId = "";
    public static String languageName = "";
    public static String selectedLanguage = "";
    public static String defaultLanguageKey = "";
    public static HashMap<String, String> labelsMap = new HashMap<>();

    // ---- patients and devices ----
    public static String selectedPatientId = "";
    public static String currentPatientId = "";
    public static String defaultPatientId = "";
    public static String defaultValue = "";
    public static String healthFlags = "";
    public static String deviceId = "";
    public static String typeLabel = "";
    public static String byteArrayLabel = "";
    public static boolean googleFitConnected;
    public static boolean fitbitConnected;
    public static final ArrayList<Object> cachedItems = new ArrayList<>();
    public static Object pendingRecord;

    // ---- app and screen state ----
    public static String appState = "";
    public static String applicationState = "";
    public static String lifecycleState = "";
    public static boolean IS_ACTIVITY_ALIVE;
    public static boolean isSplashActive;
    public static boolean isNewSession = true;
    public static boolean isRefreshNeeded;
    public static boolean refreshPending;
    public static boolean shouldRefresh;
    public static boolean isChatAvailable;
    public static boolean isClosedShown;
    public static boolean filterChecked;
    public static boolean filterEnabled;
    public static String filterValue = "";
    /** The practice of the open chat (its room's practice code, else the default practice) and its patient. */
    public static String practiceCode = "";
    public static int patientId;
    public static boolean progressFlag;
    public static int gracefulStopCount;
    public static String logFilePrefix = "";
    public static Toast toast;
    public static Handler timeoutHandler;
    public static final MutableLiveData<Boolean> onlineFlag = new MutableLiveData<>(Boolean.FALSE);
    public static final SocketState socketState = new SocketState();
    /** The pending refresh callbacks of the chat lists and of the waiting list (set, then run once). */
    public static final AtomicReference<Object> callbackHolder = new AtomicReference<>();
    public static final AtomicReference<Object> valueHolder = new AtomicReference<>();

    /** Patterns that take a YouTube video id out of a link's path; group 1 is the id (the last: a youtu.be path that is the id alone). */
    public static final List<String> youtubeRegexes = Arrays.asList(
            "\\?vi?=([^&]*)",
            "watch\\?.*v=([^&]*)",
            "(?:embed|vi?)/([^/?]*)",
            "^([A-Za-z0-9\\-_]+)(?:\\?|$)");

    /** Whether the chat socket is connected and the user shows as online. */
    public static final class SocketState {
        public boolean online;
        public boolean connected;

        public void setConnected(boolean connected) {
            this.connected = connected;
            this.online = connected;
        }
    }

    public static void logException(Throwable th) {
        Log.e("AppFlags", "exception: " + th, th);
    }
}
