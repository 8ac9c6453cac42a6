package app.videocall;

import android.app.Activity;

import subscriptions.DisposableGroup;

/**
 * Holds the disposables for a video call; the activity passed in is not stored.
 */
public final class VideoCallController {

    public VideoCallController(Activity activity) {
    }

    public final DisposableGroup disposables = new DisposableGroup(0);
}
