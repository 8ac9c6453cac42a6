/*
 * Holds a CompositeDisposable for subscriptions tied to a video call; the activity passed in is
 * not kept.
 */
package app.videocall;

import android.app.Activity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VideoCallController {

    public VideoCallController(Activity activity) {
    }

    public final CompositeDisposable disposables = new CompositeDisposable();
}
