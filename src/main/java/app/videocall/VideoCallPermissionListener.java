/*
 * Click handler on the video call screen that asks the system for the single permission given at
 * construction. The clicked view is ignored, and both branches of the switch behave alike. The
 * user's answer reaches the activity's onRequestPermissionsResult under request code 102, which
 * keeps it apart from the dialog-driven microphone request made with 103.
 */
package app.videocall;

import android.view.View;



import com.d2d.mobile.screens.video_call.VideoCallActivity;

import androidx.core.app.ActivityCompat;

public final class VideoCallPermissionListener implements View.OnClickListener {
    // Every action value requests the given permission.
    public final int action;
    public final VideoCallActivity activity;
    public final String permission;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedAction = this.action;
        String str = this.permission;
        VideoCallActivity videoCallActivity = this.activity;
        switch (selectedAction) {
            case 0:
                {
                    VideoCallActivity.Companion callLogger = VideoCallActivity.Companion;
                    // One permission is requested per click, wrapped in a one-element array.
                    ActivityCompat.requestPermissions(videoCallActivity, new String[]{str}, 102);
                    return;
                }
            default:
                VideoCallActivity.Companion callLogger2 = VideoCallActivity.Companion;
                ActivityCompat.requestPermissions(videoCallActivity, new String[]{str}, 102);
                return;
        }
    }

    public VideoCallPermissionListener(VideoCallActivity activity, String permission, int action) {
        this.action = action;
        this.activity = activity;
        this.permission = permission;
    }
}
