/*
 * Asks for runtime permissions and reports each outcome to a LanguageCallback. requestPermission
 * either reports an existing grant, requests again, or reports a lasting denial. It recognises the
 * first request through a boolean preference stored per permission name via Logger2.
 * requestCalendarPermission makes a fixed request from a fragment.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import app.appointment.ReasonForVisitFragment;
import app.callbacks.LanguageCallback;
import app.logging.Logger2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class PermissionRequester
{
    public static boolean rationaleEnabled;
    
    public static void requestPermission(final Context context, final String s, final String s2, final String s3, final LanguageCallback languageCallback, final int n) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageCallback, "listener");
        PermissionRequester.rationaleEnabled = true;
        // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission goes straight to
        // onMessage with no request.
        if (ContextCompat.checkSelfPermission(context, s) == 0) {
            languageCallback.onMessage(s);
            return;
        }
        // Any Context that is not an Activity throws ClassCastException here.
        final Activity activity = (Activity)context;
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, s)) {
            if (PermissionRequester.rationaleEnabled) {
                ActivityCompat.requestPermissions(activity, new String[] { s }, n);
                return;
            }
            languageCallback.onWarning(s);
        }
        else if (Logger2.getBooleanPreference(s, Boolean.TRUE)) {
            Logger2.putBooleanPreference(s, Boolean.FALSE);
            if (PermissionRequester.rationaleEnabled) {
                ActivityCompat.requestPermissions(activity, new String[] { s }, n);
                return;
            }
            languageCallback.onStatus(s);
        }
        else {
            languageCallback.onError(s);
        }
    }
    
    public static void requestCalendarPermission(final ReasonForVisitFragment reasonForVisitFragment) {
        // Request code 100 identifies this request when the fragment receives the result.
        reasonForVisitFragment.requestPermissions(new String[] { "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR" }, 100);
    }
}
