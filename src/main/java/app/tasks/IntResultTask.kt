package app.tasks

import android.content.Intent
import com.d2d.mobile.screens.login_screen.LoginActivity

/**
 * Acts on the number of consents the signed-in user still has to accept: any pending consent opens
 * the consents screen (its result comes back to the login screen, which then checks two-factor);
 * none goes straight to the two-factor check.
 */
class IntResultTask(
    val activity: LoginActivity,
    val count: Int?,
) : Runnable {
    override fun run() {
        activity.hideProgress()
        if ((count ?: 0) > 0) {
            val intent = Intent(activity, com.d2d.mobile.screens.consent_form.ConsentFormsActivity::class.java)
            intent.putExtra("isFromLogin", true)
            activity.pendingIntent = intent
            activity.pendingLauncher = activity.fallbackLauncher
            activity.fallbackLauncher.launch(intent, null)
        } else {
            activity.checkTwoFactor()
        }
    }
}
