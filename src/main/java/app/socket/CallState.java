package app.socket;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.twilio.video.EncodingParameters;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.Room;
import com.twilio.video.VideoView;

import com.twilio.video.CameraCapturer;
import app.videocall.VideoCallController;

import tvi.webrtc.VideoSink;

/**
 * Process-wide mutable state for the active video call, shared through static fields by the call
 * classes. It holds views and an Activity, so stale references stay reachable until they are
 * overwritten or cleared.
 */
public abstract class CallState {

    public static RelativeLayout rootLayout;
    public static View remoteVideoContainer;
    public static View localVideoContainer;
    /** The container the draggable local video preview moves within (TouchListener keeps it inside). */
    public static View parentView;
    /** The local preview's last position in its container, stored as it is dragged (TouchListener). */
    public static android.widget.FrameLayout.LayoutParams layoutParams;

    public static PopupWindow audioOutputPopup;

    public static ImageView chatIcon;


    public static LinearLayout topBar;

    public static LinearLayout actionBar;


    public static ImageView muteIcon;


    public static ImageView endIcon;


    public static ImageView closeIcon;


    public static ImageView flipCameraIcon;

    public static ImageView micIcon;

    public static ImageView cameraIcon;

    public static ImageView speakerIcon;

    public static ImageView expandIcon;

    public static ImageView videoIcon;


    public static LinearLayout bottomBar;

    public static ImageView hangUpIcon;


    public static ImageView endCallIcon;

    public static ImageView connectIcon;


    public static TextView statusLabel;


    public static TextView infoText;

    public static TextView nameText;

    public static TextView durationText;

    public static TextView subtitleText;

    public static TextView titleText;


    public static VideoSink videoSink;


    public static ToneGenerator ringTone;
    /**
     * The incoming call ringtone while it plays (ConstraintTables.playCallRingtone / stopCallRingtone).
     */
    public static android.media.Ringtone ringtone;


    public static io.reactivex.rxjava3.disposables.CompositeDisposable disposables;


    public static Boolean isOutgoing;

    public static Chronometer chronometer;


    public static boolean isRoomConnected;


    public static int encodingLevel;

    public static int reconnectCount;

    public static int attemptCount;

    public static int videoWidth;


    public static int state;

    public static CoordinatorLayout coordinatorLayout;

    public static String pendingRoomId;


    public static int frameRate;

    public static int pendingCount;

    public static int retryCount;

    public static RelativeLayout callLayout;


    public static Activity activity;


    public static RelativeLayout overlayLayout;


    public static Handler uiHandler;

    public static CircleImageView avatarImage;

    public static SharedPreferences prefs;

    public static EncodingParameters encodingParameters;


    public static CircleImageView thumbnailAvatar;

    /**
     * These listeners are created once and reused across calls.
     */
    public static final RemoteParticipantListener remoteParticipantListener;
    public static VideoCallController videoController;


    public static View thumbnailContainer;

    public static final socket.VideoCallController handler;

    public static TextView statusText;

    public static TextView hintText;

    public static boolean isWaiting;

    public static boolean isConnecting;

    public static LinearLayout controlsLayout;

    public static ImageView flashIcon;

    public static boolean isVideoMuted;

    public static FrameLayout videoFrame;

    public static int remoteCount;

    public static String userName;

    public static boolean isScreenShare;

    public static AudioManager audioManager;

    public static boolean isAudioEnabled;

    public static WindowManager windowManager;

    public static int videoHeight;
    public static boolean isVideoEnabled;

    public static final LocalParticipantListener localParticipantListener;

    public static FrameLayout.LayoutParams thumbnailLayoutParams;

    public static LocalVideoTrack localVideoTrack;

    public static VideoView localVideoView;
    public static LocalAudioTrack localAudioTrack;


    public static String roomName;
    public static VideoView remoteVideoView;
    public static CameraCapturer cameraCapturer;


    /**
     * These are the window parameters that DialogDragListener mutates while dragging; they must be
     * set before the first touch.
     */
    public static WindowManager.LayoutParams dialogParams;
    /**
     * Sizes of the call overlay window, set from the screen size in ProviderBaseActivity.setWindowSize:
     * the floating dialog, the thumbnail, the full view, and the screen itself (pixels).
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int dialogWidth;
    public static int dialogHeight;
    public static int thumbWidth;
    public static int thumbHeight;
    public static int fullWidth;
    public static int fullHeight;
    /**
     * The overlay's video area and back button, bound with the call views.
     */
    public static View videoContainer;
    public static View backButton;
    /**
     * Prepares and shows the call views for the screens (ProviderBaseActivity.prepareVideoCallView).
     */
    public static final socket.VideoCallController videoCallController = new socket.VideoCallController();

    public static ConstraintLayout constraintLayout;

    public static boolean isRecording;


    public static boolean isRinging;


    /**
     * The room is set to null on disconnect; a null value means there is no live room.
     */
    public static Room room;

    /**
     * The local participant is set on connect and cleared on disconnect.
     */
    public static LocalParticipant localParticipant;

    static {
        // Starting values at class load are state 1, an empty user name, waiting, and audio on.
        // Other booleans default to false, and the Boolean isOutgoing starts as null.
        state = 1;
        userName = "";
        isWaiting = true;
        isAudioEnabled = true;
        handler = new socket.VideoCallController();
        remoteParticipantListener = new RemoteParticipantListener();
        localParticipantListener = new LocalParticipantListener();
    }

    // ---- the call overlay as socket.VideoCallController binds and drives it ----------------------
    /** The overlay's views, looked up from AppGlobals.callView by bindView/bindStatusViews. */
    public static ImageView acceptActionFab;
    public static ImageView connectActionFab;
    public static ImageView localVideoActionFab;
    public static ImageView switchCameraActionFab;
    public static ImageView muteActionFab;
    public static ImageView switchMicrophoneButton;
    public static ImageView minimizeButton;
    public static ImageView maximizeButton;
    public static ImageView closeButton;
    public static ImageView ivClose;
    public static ImageView networkQualityIcon;
    public static ImageView ivLocalNetworkQuality;
    public static ImageView ivRemoteNetworkQuality;
    public static ImageView incomingBackground;
    public static ImageView incomingUserPic;
    public static ImageView userImage;
    public static View acceptLayout;
    public static View declineLayout;
    public static View userNameLayout;
    public static View incomingCallLayout;
    public static View callBackground;
    public static ConstraintLayout bottomView;
    public static RelativeLayout topView;
    public static View dividerView;
    public static View spacerView;
    public static RelativeLayout imageLayout;
    public static LinearLayout networkQualityLayout;
    public static TextView acceptText;
    public static TextView rejectText;
    public static TextView appNameText;
    public static TextView incomingUserNameText;
    public static TextView userNameText;
    public static TextView videoStatusTextView;
    public static TextView tvLocalQualityText;
    public static TextView tvRemoteQualityText;
    public static Chronometer videoTimer;
    public static VideoView primaryVideoView;
    public static VideoView thumbnailVideoView;
    /** Where the local camera track draws: the thumbnail while the remote side fills the screen. */
    public static VideoSink localVideoSink;
    /** Hides the call controls a while after they were shown. */
    public static Handler controlsHandler;
    public static ToneGenerator toneGenerator;
    /** The call's preferences (codecs, bitrates, automatic subscription), the default shared ones. */
    public static SharedPreferences preferences;
    public static boolean enableAutomaticSubscription = true;
    /** The Twilio access token the backend issued for this call's room. */
    public static String accessToken;
    public static String toUserId;
    public static String remoteParticipantIdentity;
    public static boolean isVideoCall;
    public static boolean isIncomingCall;
    public static boolean isCalling;
    public static boolean isAppInForeground;
    public static boolean launchedFromNotification;
    public static Boolean canceledVideoCall;
    /** The audio settings before the call took them over, put back when it ends. */
    public static int previousAudioMode;
    public static boolean previousMicrophoneMute;
    public static boolean isSpeakerphoneOn;
    public static boolean isBluetoothOn;
    /** The row picked in the audio-output popup (earpiece, speaker, headset, Bluetooth). */
    public static int selectedRoute;
    /** The call's requests to the backend (token, call notice) and their subscriptions. */
    public static viewmodel.VideoViewModel videoViewModel;
}
