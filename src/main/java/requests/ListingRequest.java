package requests;

import android.content.Intent;

import app.analytics.DataStoreTask;
import app.core.FeatureFlags;
import app.logging.Logger2;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem;
import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse;
import com.d2d.mobile.screens.splash_screen.SplashActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The provider permissions reloaded when the app returns to the foreground (LifecycleListener,
 * kind 28). It holds the chat, appointment and encounter access levels read from the stored list
 * before the request; the new list is stored and applied, and when an access level changed the
 * app starts again from the splash screen, so the home screen rebuilds its tabs for the new role.
 */
public final class ListingRequest implements Function1<Object, Unit> {
    public final int kind;
    public final String chatAccess;
    public final String appointmentAccess;
    public final String encounterAccess;

    public ListingRequest(int kind, String chatAccess, String appointmentAccess, String encounterAccess) {
        this.kind = kind;
        this.chatAccess = chatAccess;
        this.appointmentAccess = appointmentAccess;
        this.encounterAccess = encounterAccess;
    }

    @Override
    public Unit invoke(Object result) {
        ProviderPermissionResponse response = (ProviderPermissionResponse) result;
        // A null error flag counts as failure, as in the sign-in flow: nothing is stored then.
        if (!Boolean.FALSE.equals(response.getError()) || response.getInputData() == null) {
            return Unit.INSTANCE;
        }
        List<ProviderPermissionItem> list = response.getInputData();
        new Thread(new DataStoreTask(0, list)).start();
        FeatureFlags.refreshAccess(list);
        boolean changed = !FeatureFlags.getChatAccess(list).equals(chatAccess)
                || !FeatureFlags.getAppointmentAccess(list).equals(appointmentAccess)
                || !FeatureFlags.getEncounterAccess(list).equals(encounterAccess);
        if (changed) {
            Logger2.log("provider permissions changed, restarting from the splash screen", false);
            // NEW_TASK lets the application context start it; CLEAR_TASK drops the old home stack.
            Intent intent = new Intent(AppApplication.instance.getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppApplication.instance.getApplicationContext().startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
