package security.settings.handlers;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of saving a 2FA switch (isFrom2Fa: true for the SMS switch, false for email). Kind 0, the
 * server's answer: app.dispatch.DispatchRunnable kind 3 stores the switch states or turns an
 * unverified channel's switch back with the server's message. Kind 1, a failure: kind 4 turns the
 * switch back and shows the error.
 */
public final class SecuritySettingsRequestCallback implements Function1<Object, Unit> {
    public final SecuritySettingsFragment fragment;
    public final boolean isFrom2Fa;
    public final int kind;

    public SecuritySettingsRequestCallback(SecuritySettingsFragment fragment, boolean isFrom2Fa, int kind) {
        this.fragment = fragment;
        this.isFrom2Fa = isFrom2Fa;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                new app.dispatch.DispatchRunnable(fragment, value, isFrom2Fa, 3).run();
                return Unit.INSTANCE;
            case 1:
                new app.dispatch.DispatchRunnable(fragment, value, isFrom2Fa, 4).run();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SecuritySettingsRequestCallback kind " + kind);
        }
    }
}
