/*
 * Logs a fixed completion message when an RxJava stream finishes, choosing the message by the type
 * code given at construction. An instance is passed as the onComplete action of a subscribe call;
 * BooleanActionAdapter passes code 1 for its patient-device request. Codes 0 to 28 each have their
 * own case, and any other code, negative ones included, falls to the default.
 */
package app.analytics;

import kotlin.reflect.KProperty;

import app.logging.Logger2;

import app.ui.appointments.AppointmentsFragment;

import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.TelraNoListFragment;
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment;

import io.reactivex.rxjava3.functions.Action;

public final class CompletionLogger implements Action {
    /**
     * Set once by the caller, and read by the switch in run on every call.
     */
    public final int type;

    public CompletionLogger(int type) {
        this.type = type;
    }

    /**
     * Holds no mutable state and only logs, so each call gives the same output for the same code.
     */
    @Override
    public final void run() {
        // Some codes share a message. Codes 8 and 9 both log getServices, 15 repeats 13, 16
        // repeats 14, 20 repeats 17, and the default repeats 24. The log text alone cannot tell
        // those callers apart.
        switch (this.type) {
            case 0:
                // Each case returns right after its single log call, so no case falls through into
                // the next one.
                Logger2.logMessage("getAssignedCustomers: Complete", false);
                return;
            case 1:
                // This is the code BooleanActionAdapter passes as the completion action of its
                // device request.
                Logger2.logMessage("VitalDeviceManagement getPatientDevices: Complete", false);
                return;
            case 2:
                Logger2.logMessage("getServicesAndCheck: Complete", false);
                return;
            case 3:
                Logger2.logMessage("bookAppointment: Complete", false);
                return;
            case 4:
                Logger2.logMessage("getTimeSlots: Complete", false);
                return;
            case 5:
                Logger2.logMessage("getTotalTimeSlots: Complete", false);
                return;
            case 6:
                Logger2.logMessage("locationItem: Complete", false);
                return;
            case 7:
                Logger2.logMessage("getLocations: Complete", false);
                return;
            case 8:
                int marker = AppointmentsFragment.DEFAULT_FLAG;
                Logger2.logMessage("getServices: Complete", false);
                return;
            case 9:
                Logger2.logMessage("getServices: Complete", false);
                return;
            case 10:
                Logger2.logMessage("enable2FA: Complete", false);
                return;
            case 11:
                Logger2.logMessage("settings2FA: Complete", false);
                return;
            case 12:
                Logger2.logMessage("encounterCall: Complete", false);
                return;
            case 13:
                KProperty[] icdProperties = TelraNoListFragment.properties;
                Logger2.logMessage("deleteIcdApi: Complete", false);
                return;
            case 14:
                KProperty[] cptProperties = TelraNoListFragment.properties;
                Logger2.logMessage("deleteCptApi: Complete", false);
                return;
            case 15:
                Logger2.logMessage("deleteIcdApi: Complete", false);
                return;
            case 16:
                Logger2.logMessage("deleteCptApi: Complete", false);
                return;
            case 17:
                Logger2.logMessage("getSuggestionsList: Complete", false);
                return;
            case 18:
                Logger2.logMessage("addItem: Complete", false);
                return;
            case 19:
                Logger2.logMessage("encounter: Complete", false);
                return;
            case 20:
                Logger2.logMessage("getSuggestionsList: Complete", false);
                return;
            case 21:
                Logger2.logMessage("getVitalValidations: Complete", false);
                return;
            case 22:
                Logger2.logMessage("getVitalUnits: Complete", false);
                return;
            case 23:
                Logger2.logMessage("getNoteCategory: Complete", false);
                return;
            case 24:
                Logger2.logMessage("getAlertStatus: Complete", false);
                return;
            case 25:
                Logger2.logMessage("getMobileConfiguration: Complete", false);
                return;
            case 26:
                Logger2.logMessage("getNotificationSettings: Complete", false);
                return;
            case 27:
                Logger2.logMessage("getUserProfile: Complete", false);
                return;
            case 28:
                Logger2.logMessage("updateDeviceInfo: Complete", false);
                return;
            // Reached by any code outside 0 to 28. For example, new CompletionLogger(29) or new
            // CompletionLogger(-1) both log the getAlertStatus message.
            default:
                KProperty[] alertProperties = AlertsFragment.bindingProperties;
                Logger2.logMessage("getAlertStatus: Complete", false);
                return;
        }
    }
}
