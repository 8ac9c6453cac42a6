/*
 * Click handler on the video call screen that opens the system app-details settings page for this
 * app, where the user can grant permissions by hand. The page is started for a result with request
 * code 104, so the activity's onActivityResult learns when the user returns. Both switch branches
 * are the same. Any exception from building or starting the intent is logged, and the click
 * otherwise has no effect.
 */
package app.videocall;

import android.content.Intent;
import android.net.Uri;
import android.view.View;



import com.d2d.mobile.screens.video_call.VideoCallActivity;

import app.common.AppFlags;
import app.common.AppUtils;

public final class VideoCallSettingsListener implements View.OnClickListener {
    // Every action value opens the app's system settings page.
    public final int action;
    public final VideoCallActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedAction = this.action;
        VideoCallActivity videoCallActivity = this.activity;
        switch (selectedAction) {
            case 0:
                {
                    VideoCallActivity.Companion callLogger = VideoCallActivity.Companion;
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package name is fixed here rather than read from the context, so it
                        // must match the application id for the right settings page to open.
                        intent.setData(Uri.fromParts("package", "com.mdstelehealth.provider", null));

                        videoCallActivity.startActivityForResult(intent, 104);
                        return;
                    } catch (Exception e) {
                        boolean flagsEnabled = AppFlags.enabled;
                        AppUtils.logException(e);
                        return;
                    }
                }
            default:
                VideoCallActivity.Companion callLogger2 = VideoCallActivity.Companion;
                try {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.fromParts("package", "com.mdstelehealth.provider", null));

                    videoCallActivity.startActivityForResult(intent2, 104);
                    return;
                } catch (Exception e2) {
                    boolean flagsEnabled2 = AppFlags.enabled;
                    AppUtils.logException(e2);
                    return;
                }
        }
    }

    public VideoCallSettingsListener(VideoCallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
