package com.d2d.mobile.global;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.common.AppFlags;
import app.common.AppUtils;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;

/*
This class contains global variables which we might need to access at any point
 */
public abstract class AppGlobals {

    static {
        // The instance is created and discarded; only observableCount is kept.
        new ObservableInt();
    }

    public static final ObservableInt observableCount = new ObservableInt();

    public static boolean debugEnabled = true;
    /** The platform the app reports itself as in device-scoped requests (device_type). */
    public static final String deviceType = "android";
    public static final ObservableBoolean isLoading = new ObservableBoolean();
    public static final ObservableBoolean isRefreshing = new ObservableBoolean();
    public static final ObservableBoolean isEmpty = new ObservableBoolean();
    public static final ObservableBoolean isError = new ObservableBoolean();
    public static final ObservableBoolean isOffline = new ObservableBoolean();
    public static final ArrayList pendingItems = new ArrayList<>();


    public static final MutableLiveData stateLiveData = new MutableLiveData();
    /**
     * Starts as false, not null, so observers get a boolean right away.
     */
    public static final MutableLiveData flagLiveData = new MutableLiveData(false);

    static {
        boolean debug = AppFlags.debug;
    }
    public static boolean initialized;
    public static final String versionName = "android-v1.0.19";

    /**
     * Empty until set elsewhere, never null.
     */
    public static String authToken = "";
    public static boolean isFirstRun = true;
    public static boolean isLocked;
    public static boolean isActive;
    public static boolean isVisible;
    public static boolean isPinEnabled;
    public static boolean isEnabled;
    public static final int largeSize;
    public static final int mediumSize;
    public static final int smallSize;
    public static final int tinySize;
    /**
     * -1 means no item is selected.
     */
    public static int selectedIndex = -1;
    public static int pageCount;
    public static int pageIndex;
    public static boolean isReady;
    /**
     * Set once the splash screen has been created in this process.
     */
    public static boolean isSplashLaunched;
    /**
     * Shared by the whole process and built once when the class loads.
     */
    public static final SecureRandom secureRandom;
    public static File cacheDir;
    public static File downloadDir;

    public static View currentView;

    /*
    State of the call, chat and screen flow, shared by the call controller, the home screens and the
    process lifecycle listener.
     */
    public static View callView;
    public static String roomId;
    public static boolean isOutgoingVideoCall;
    public static boolean isCallActive;
    public static boolean isCallMinimized;
    public static boolean isChatTimerActive;
    public static boolean isUnreadLineShown;
    public static boolean isDialogShowing;
    public static boolean isDebugEnabled;
    public static boolean firstRun = true;
    public static boolean appInitialized;
    public static boolean appForegroundState;
    public static boolean dailyPlanEnabled;
    public static boolean customersFetched;
    public static boolean chatEnabled;
    public static boolean appointmentEnabled;
    /**
     * Null until the socket reports its state.
     */
    public static Boolean connection;
    /**
     * True while the app is in the foreground; starts false.
     */
    public static final MutableLiveData appStateLiveData = new MutableLiveData(false);
    /**
     * Whether patient monitoring is on; starts false.
     */
    public static final MutableLiveData monitoringState = new MutableLiveData(false);
    /**
     * Sizes of the call view: the user's picture and the spacer below it, full and minimized, and
     * where the minimized view sits.
     */
    public static final int userImageSize;
    public static final int spacerHeight;
    public static final int minimizedUserImageSize;
    public static final int minimizedSpacerHeight;
    public static int minimizedX;
    public static int minimizedY;


    static {
        // Converted from dp once during class loading, so these sizes do not follow later density
        // changes.
        largeSize = AppUtils.dpToPx(150.0F);
        mediumSize = AppUtils.dpToPx(100.0F);
        smallSize = AppUtils.dpToPx(65.0F);
        tinySize = AppUtils.dpToPx(35.0F);
        secureRandom = new SecureRandom();
        userImageSize = largeSize;
        spacerHeight = mediumSize;
        minimizedUserImageSize = smallSize;
        minimizedSpacerHeight = tinySize;
    }

    /** Reports a screen view to analytics under the screen's name (kind 0: the screen itself, 1: a sheet opened on it). */
    public static void reportScreen(int kind, app.model.Screen screen) {
        app.analytics.AnalyticsTracker.recordScreen(app.chat.ChatSocketManager.getScreenName(screen));
    }
}
