package security.settings.handlers;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;

import app.logging.Logger2;
import app.tasks2.TaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the security settings screen's 2FA status, by kind. 0: the socket connection status
 * changed: the hosting activity's view is refreshed. 1: the 2FA settings arrived: the 2FA body of
 * app.dispatch2.DispatchRunnable (kind 15) stores them and fills the switches. 2: the request
 * failed: the 2FA block is enabled again (TaskRunner kind 14) and the failure is logged.
 */
public final class SecuritySettingsObserver implements Function1<Object, Unit> {
    public final SecuritySettingsFragment fragment;
    public final int kind;

    public SecuritySettingsObserver(SecuritySettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.updateActivityView();
                return Unit.INSTANCE;
            case 1:
                new app.dispatch2.DispatchRunnable(fragment, 15, value).run();
                return Unit.INSTANCE;
            case 2:
                new TaskRunner(14, fragment).run();
                Logger2.logError("get2FASettings error: ", value, false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SecuritySettingsObserver kind " + kind);
        }
    }
}
