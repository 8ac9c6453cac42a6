package callbacks

import app.common.AppUtils
import com.d2d.mobile.screens.splash_screen.SplashActivity
import kotlin.jvm.internal.Ref

/**
 * The splash screen's step after the user's language arrives (SwitchCallback kind 23), run on the
 * UI thread: kind 3 applies the language as the app locale and loads the screen labels for it, as
 * the splash does for a language read from the configuration.
 */
class SplashUiRunnable(
    private val language: Ref.ObjectRef<String>,
    private val kind: Int,
    private val activity: SplashActivity
) : Runnable {
    override fun run() {
        if (kind == 3 && !language.element.isNullOrEmpty()) {
            AppUtils.setAppLocale(activity, language.element)
            activity.loadAppLabels(language.element)
        }
    }
}
