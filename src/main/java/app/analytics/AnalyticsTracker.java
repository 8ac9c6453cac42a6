/*
 * Sends login and profile data to CleverTap for certain selected-domain values, and runs the same
 * domain read in three static event methods. The constructor fetches the SDK's default instance
 * once. pushLoginEvent and pushProfileEvent use that instance only when the map is not empty and
 * the domain value read through Logger2 is 15, 22 or 23. validateEvent, pushEvent and recordScreen
 * check the name and the domain but make no SDK call. Each method keeps its work inside a try
 * block that logs any Exception through Logger2 and AppUtils instead of throwing it.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.common.AppFlags;
import app.common.AppUtils;

import app.logging.Logger2;

import app.screen.DefaultLimits;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {

    public final CleverTapAPI clevertap;

    public AnalyticsTracker(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // The instance is fetched once here, and both instance push methods check it for null
        // before each use.
        this.clevertap = CleverTapAPI.getDefaultInstance(applicationContext, null);
    }

    public static void validateEvent(String eventName) {
        try {
            // A null name throws NullPointerException from length() inside the try, so the catch
            // below logs it and the caller never sees it.
            if (eventName.length() != 0) {
                Integer defaultLimit = DefaultLimits.defaultLimit;
                // Each comparison calls getIntValue again. For 15 or 22 the method stops here; for
                // any other value it reads the domain a third time. No branch sends an event.
                if (Logger2.getIntValue(defaultLimit, "selected_domain") != 15 && Logger2.getIntValue(defaultLimit, "selected_domain") != 22) {
                    // The domain is read once more; the value is not used.
                    Logger2.getIntValue(defaultLimit, "selected_domain");
                }
            }
        } catch (Exception e) {
            Logger2.logMessage(e.toString(), false);
            boolean debugMode = AppFlags.debugMode;
            AppUtils.logException(e);
        }
    }

    public static void pushEvent(String eventName, Map events) {
        // This check sits outside the try, so a null map throws to the caller, while a null name
        // inside the try is only logged.
        Intrinsics.checkNotNullParameter(events, "events");
        try {
            if (eventName.length() != 0) {
                Integer defaultLimit = DefaultLimits.defaultLimit;
                if (Logger2.getIntValue(defaultLimit, "selected_domain") != 15 && Logger2.getIntValue(defaultLimit, "selected_domain") != 22) {
                    // The domain is read once more; the value is not used.
                    Logger2.getIntValue(defaultLimit, "selected_domain");
                }
            }
        } catch (Exception e) {
            Logger2.logMessage(e.toString(), false);
            boolean debugMode = AppFlags.debugMode;
            AppUtils.logException(e);
        }
    }

    public static void recordScreen(String screenName) {
        try {
            if (screenName.length() != 0) {
                Integer defaultLimit = DefaultLimits.defaultLimit;
                if (Logger2.getIntValue(defaultLimit, "selected_domain") != 15 && Logger2.getIntValue(defaultLimit, "selected_domain") != 22) {
                    // The domain is read once more; the value is not used.
                    Logger2.getIntValue(defaultLimit, "selected_domain");
                }
            }
        } catch (Exception e) {
            Logger2.logMessage(e.toString(), false);
            boolean debugMode = AppFlags.debugMode;
            AppUtils.logException(e);
        }
    }

    public final void pushLoginEvent(HashMap events) {
        try {
            // An empty map returns at once, with no log line and no SDK call. A null map throws
            // inside the try and is logged.
            if (events.isEmpty()) {
                return;
            }
            Integer defaultLimit = DefaultLimits.defaultLimit;
            // This test also accepts 23, which the static methods do not check. Each comparison
            // reads the domain again, so one call can read it up to three times.
            if (Logger2.getIntValue(defaultLimit, "selected_domain") == 15 || Logger2.getIntValue(defaultLimit, "selected_domain") == 22
                    || Logger2.getIntValue(defaultLimit, "selected_domain") == 23) {
                Logger2.logMessage("CLEVERTAP event Login:" + events, false);
                CleverTapAPI instance = this.clevertap;
                if (instance != null) {
                    // The whole map is passed as it stands, and nothing is sent when the default
                    // instance is null.
                    instance.onUserLogin(events);
                }
            }
        } catch (Exception e) {
            Logger2.logMessage(e.toString(), false);
            boolean debugMode = AppFlags.debugMode;
            AppUtils.logException(e);
        }
    }

    public final void pushProfileEvent(HashMap events) {
        try {
            if (events.isEmpty()) {
                return;
            }
            Integer defaultLimit = DefaultLimits.defaultLimit;
            if (Logger2.getIntValue(defaultLimit, "selected_domain") == 15 || Logger2.getIntValue(defaultLimit, "selected_domain") == 22
                    || Logger2.getIntValue(defaultLimit, "selected_domain") == 23) {
                Logger2.logMessage("CLEVERTAP event profile:" + events, false);
                CleverTapAPI instance = this.clevertap;
                if (instance != null) {
                    // Profile data goes through the profile push rather than the method used for
                    // login events.
                    instance.pushProfile(events);
                }
            }
        } catch (Exception e) {
            Logger2.logMessage(e.toString(), false);
            boolean debugMode = AppFlags.debugMode;
            AppUtils.logException(e);
        }
    }
}
