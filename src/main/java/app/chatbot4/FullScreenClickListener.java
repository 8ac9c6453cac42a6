/*
 * Click handler whose action is fixed at construction by a numeric mode. Modes 0 and 1 open
 * FullScreenVideoActivity with the stored text as the "sourceUrl" extra. Mode 1 also sets
 * "isYoutube" to true. Both do nothing when the text is empty. Any other mode opens the app
 * settings screen. The ManagePermissionActivity constructor uses that path with mode 2. Failures
 * there go to Sentry and the app log, with the text as the message prefix.
 */
package app.chatbot4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.AppUtils;

import com.d2d.mobile.screens.chatbot.FullScreenVideoActivity;
import com.d2d.mobile.screens.permission.ManagePermissionActivity;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenClickListener implements View.OnClickListener {
    /**
     * 0 and 1 start video playback, and every other value takes the settings branch.
     */
    public final int id;
    public final String text;
    public final Context context;

    /**
     * When id is neither 0 nor 1, the context must be an Activity, because the settings branch
     * casts it.
     */
    public FullScreenClickListener(Context context, int id, String text) {
        this.id = id;
        this.text = text;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        String text = this.text;
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "$sourceUrl");
                Intrinsics.checkNotNullParameter(context, "$context");
                // An empty URL makes the click a no-op instead of launching the player with
                // nothing to play.
                if (!(text.length() == 0)) {
                    Intent intent = new Intent(context, FullScreenVideoActivity.class);
                    intent.putExtra("sourceUrl", text);
                    context.startActivity(intent);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(text, "$sourceUrl");
                Intrinsics.checkNotNullParameter(context, "$context");
                if (!(text.length() == 0)) {
                    Intent intent = new Intent(context, FullScreenVideoActivity.class);
                    intent.putExtra("sourceUrl", text);
                    intent.putExtra("isYoutube", true);
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(text, "$message");
                try {
                    // If the context is not an Activity, the cast throws ClassCastException, which
                    // the catch below handles like any other failure.
                    AppUtils.openAppSettings((Activity) context);
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Sentry gets a report only when the exception carries a message, while
                    // logException runs either way. For example, text "Permission" and message
                    // "denied" report "Permission: denied".
                    if (message != null) {
                        Sentry.captureMessage(text + ": " + message, SentryLevel.ERROR);
                    }
                    AppUtils.logException(e);
                    return;
                }
        }
    }

    /**
     * Always uses mode 2, so clicks on this listener open the app settings for this activity.
     */
    public FullScreenClickListener(ManagePermissionActivity managePermissionActivity, String text) {
        this.id = 2;
        this.context = managePermissionActivity;
        this.text = text;
    }
}
