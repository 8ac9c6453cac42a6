package e3;

import app.logging.ErrorLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The coroutine exception handler the view models pass as context to their launches. An uncaught
 * failure of such a coroutine is logged under the tag of the screen that launched it (kind: 1 appointment
 * booking, 2 chat detail, 3 encounter, 4 alerts, 5 assigned alerts, 7 notification settings) instead of crashing the app.
 */
public final class ViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ViewModelExceptionHandler(int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        String tag;
        switch (kind) {
            case 1:
                tag = "AppointmentBookingViewModel";
                break;
            case 2:
                tag = "ChatDetailViewModel";
                break;
            case 3:
                tag = "EncounterViewModel";
                break;
            case 4:
                tag = "AlertsViewModel";
                break;
            case 5:
                tag = "AssignedPatientsViewModel";
                break;
            case 7:
                tag = "NotificationSettingsViewModel";
                break;
            default:
                tag = "CoroutineExceptionHandler";
                break;
        }
        ErrorLogger.logError("coroutine failed: ", exception, tag);
    }
}
