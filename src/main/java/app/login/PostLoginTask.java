/*
 * Runs after the app labels arrive for LoginActivity: it marks the activity active, stores the
 * labels, then acts on the string given at construction. With $r8$classId 0 that string names
 * where the request came from. With any other id it is a language code, which is saved and handed
 * to a background thread.
 */
package app.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.common.AppUtils;
import app.common.AppFlags;
import app.language.LanguageRepository;
import app.logging.Logger2;

import com.d2d.mobile.model.common.ApplablesResponse;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.splash_screen.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PostLoginTask implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoginActivity f$0;
    public final /* synthetic */ ApplablesResponse f$1;
    /**
     * Holds either the origin tag, "from_bottomsheet" or "from_intent", or a language code,
     * depending on the id.
     */
    public final /* synthetic */ String f$2;

    public /* synthetic */ PostLoginTask(LoginActivity loginActivity, ApplablesResponse applablesResponse, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = loginActivity;
        this.f$1 = applablesResponse;
        this.f$2 = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        Configuration configuration;
        int i = this.$r8$classId;
        ApplablesResponse applablesResponse = this.f$1;
        String str = this.f$2;
        LoginActivity loginActivity = this.f$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$from");
                loginActivity.isActive = true;
                loginActivity.hideProgress();
                boolean enabled = AppFlags.enabled;
                // Labels are stored before any branch below, so applyLabels reads the new map.
                AppUtils.setLabelsMap(applablesResponse.getInput_data());
                if (Intrinsics.areEqual(str, "from_bottomsheet")) {
                    loginActivity.applyLabels();
                    Resources resources = loginActivity.getResources();
                    // z is true only when resources and configuration both exist and statusCode
                    // equals the current layout direction. A missing resources or configuration
                    // counts as a change and restarts the app. Example: statusCode 0 (LTR) with a
                    // configuration now reporting 1 (RTL) gives z false.
                    if (resources == null || (configuration = resources.getConfiguration()) == null || loginActivity.statusCode != configuration.getLayoutDirection()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    // Restart from the splash screen when the layout direction changed
                    if (!z) {
                        Intent intent = new Intent(loginActivity, SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // NEW_TASK together with CLEAR_TASK empties the whole task before the
                        // splash screen starts, and finish closes this activity as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        loginActivity.startActivity(intent);
                        loginActivity.finish();
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(str, "from_intent")) {
                    loginActivity.handleLoginResponse();
                    return;
                } else {
                    // Any other origin only stores the labels and hides progress.
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$languageCode");
                loginActivity.isActive = true;
                boolean enabled2 = AppFlags.enabled;
                AppUtils.setLabelsMap(applablesResponse.getInput_data());
                loginActivity.applyLabels();
                // The code is saved as a preference before the background task starts, so it is
                // stored even if that thread fails.
                Logger2.savePreference("pref_language_updated", str);
                ((LanguageRepository) loginActivity.getLanguageRepositoryLazy().getValue()).getClass();
                // The language work runs on a new thread, off the thread that ran this task.
                new Thread(new util.LanguageTask(str, 1)).start();
                return;
        }
    }
}
