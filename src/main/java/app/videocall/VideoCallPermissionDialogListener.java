/*
 * Dialog button handler on the video call screen that asks for the microphone. The clicked button
 * index is ignored. The answer reaches the activity's onRequestPermissionsResult under request
 * code 103, which keeps it apart from the code 102 used by VideoCallPermissionListener. The
 * activity can therefore tell a microphone request made from this dialog from one made by a click.
 */
package app.videocall;

import android.content.DialogInterface;



import com.d2d.mobile.screens.video_call.VideoCallActivity;

import androidx.core.app.ActivityCompat;

public final class VideoCallPermissionDialogListener implements DialogInterface.OnClickListener {
    // Every action value requests the microphone permission.
    public final int action;
    public final VideoCallActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedAction = this.action;
        VideoCallActivity videoCallActivity = this.activity;
        switch (selectedAction) {
            case 0:
                {
                    VideoCallActivity.Companion callLogger = VideoCallActivity.Companion;
                    // The dialog is dismissed before the system permission prompt opens over the
                    // activity.
                    dialogInterface.dismiss();
                    ActivityCompat.requestPermissions(videoCallActivity, new String[]{"android.permission.RECORD_AUDIO"}, 103);
                    return;
                }
            default:
                VideoCallActivity.Companion callLogger2 = VideoCallActivity.Companion;
                dialogInterface.dismiss();
                ActivityCompat.requestPermissions(videoCallActivity, new String[]{"android.permission.RECORD_AUDIO"}, 103);
                return;
        }
    }

    public VideoCallPermissionDialogListener(VideoCallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
