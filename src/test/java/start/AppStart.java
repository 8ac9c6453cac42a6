package start;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.splash_screen.SplashActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;
import com.d2d.mobile.screens.walk_through.WalkThroughActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric is the host. It creates the Application from the manifest, the
 * backend stand-in answers on a loopback port (network.ApiClient's api.base.url setting points there), and
 * the launcher activity starts; each activity the app starts is started in turn until one stays. The
 * screen it shows is printed: the activity, then its texts and controls.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer();
        System.setProperty("api.base.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Starts the launcher activity and follows the app for up to timeoutMillis; a first run's walkthrough is skipped. */
    public static Activity launch(long timeoutMillis) throws Exception {
        Activity shown = open(timeoutMillis);
        if (!(shown instanceof WalkThroughActivity)) return shown;
        com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown(((WalkThroughActivity) shown).getBinding().tvSkip);
        return follow(until(shown, current -> !(current instanceof WalkThroughActivity)), timeoutMillis);
    }

    /** Starts the launcher activity and follows the app for up to timeoutMillis; returns the shown screen. */
    public static Activity open(long timeoutMillis) throws Exception {
        // A device has an id (Settings.Secure.ANDROID_ID) before any app starts; Robolectric's has none.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Application app = RuntimeEnvironment.getApplication();
        // A device has external storage, with the media folder an app keeps its files in; Robolectric's has none.
        if (app.getExternalMediaDirs().length == 0) ShadowEnvironment.addExternalDir("external");
        // A device has a ringtone (its media store's built-in sounds); Robolectric's has no media store.
        Robolectric.setupContentProvider(DeviceSounds.class, MediaStore.AUTHORITY);
        // A device creates the manifest's content providers as the process starts (androidx.startup's starts the
        // process lifecycle); Robolectric creates none.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(until(start(intent), current -> !(current instanceof SplashActivity)), timeoutMillis);
    }

    /** Starts each activity the app starts after shown, in turn, until one stays for timeoutMillis; returns it. */
    public static Activity follow(Activity shown, long timeoutMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                shown = start(next);
                end = System.currentTimeMillis() + timeoutMillis;
            } else {
                Thread.sleep(50);
            }
        }
        return shown;
    }

    /** How long a test waits for a result to show: generous, so that a reply a busy machine gives late still counts. */
    public static final long LIMIT = Long.getLong("start.limit", 60000);

    /**
     * Follows the app as follow does, the main looper's clock moving on with the wall clock so that delayed steps run,
     * until done holds of the shown screen or LIMIT passes; returns the shown screen.
     */
    public static Activity until(Activity shown, Predicate<Activity> done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + LIMIT;
        while (true) {
            // what the main looper holds runs before the result is looked at
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(shown).getNextStartedActivity();
            if (next != null) shown = start(next);
            if (done.test(shown) || System.currentTimeMillis() > end) return shown;
            if (next == null) Thread.sleep(50);
        }
    }

    /** Follows the app until a screen of this type shows or LIMIT passes; returns the shown screen. */
    public static Activity until(Activity shown, Class<? extends Activity> screen) throws Exception {
        return until(shown, screen::isInstance);
    }

    /**
     * Registers a user of userType ("provider" or "patient") with the backend stand-in, then signs in as a user
     * does: the email on the sign-in screen, Continue, then the code the stand-in sent on the code screen. The
     * permissions the manifest asks for are granted on the way, as a user does once, and the security settings that
     * end the sign-in are skipped. Returns the screen shown then.
     */
    public static Activity signIn(BackendServer backend, String email, String userType) throws Exception {
        String path = "provider".equals(userType) ? "service/v1/provider/register" : "bookappointment/registeruser";
        HttpURLConnection register = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"email_id\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        if (register.getResponseCode() != 200) throw new IllegalStateException("registration refused: " + register.getResponseCode());
        LoginOtpActivity login = (LoginOtpActivity) launch(2000);
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        login.getBinding().input.setText(email);
        com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown(login.getBinding().btnNext);
        VerifyLoginOtpActivity verify = (VerifyLoginOtpActivity) until(login, VerifyLoginOtpActivity.class);
        verify.getBinding().otpView.setText(backend.loginCode(email));
        com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown(verify.getBinding().btnOtpVerify);
        Activity shown = until(verify, current -> current != verify);
        if (!(shown instanceof SecuritySettingsActivity)) return shown;
        // the sign-in ends on the security settings: Skip, and its warning's Skip, open home
        tap(shown.getWindow().getDecorView(), "Skip");
        com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return until(shown, current -> !(current instanceof SecuritySettingsActivity));
    }

    /** Whether the latest dialog shows a view with this text (a reply's message, say). */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** Whether view, or a view under it, is a shown TextView with this text. */
    public static boolean shows(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the shown view with this text. */
    public static void tap(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch(Long.getLong("start.wait", 5000));
        System.out.println("[screen] " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        print(shown.getWindow().getDecorView(), "  ");
        System.out.println("[backend answered] " + backend.requests());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String kind = view instanceof EditText ? "field" : view instanceof CompoundButton ? "check"
                : view instanceof Button ? "button" : view instanceof TextView ? "text" : view.isClickable() ? "control" : null;
        if (kind != null) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
            System.out.println(indent + kind + ": " + (text == null ? "" : text)
                    + (hint == null || hint.length() == 0 ? "" : " [" + hint + "]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
