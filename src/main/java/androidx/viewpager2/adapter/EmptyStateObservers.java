package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AlertsViewModel;
import app.alerts.AssignedPatientsViewModel;
import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.patients.PatientListViewModel2;

import android.view.View;

/**
 * The app's adapter observer (registered by the list view models with their kind): after every
 * change of the list it updates the owner's empty state. Kinds 16 (all alerts) and 17 (assigned
 * alerts) set emptyMessage to the "no records" label while the list has no rows, and clear it once
 * it has some. Kind 14 (patient list) shows the empty view while the list has no rows; so do kinds 18 (the
 * waiting room), 9 (my chats) and 10 (other providers' chats) and the ones below.
 */
public final class EmptyStateObservers extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object owner;

    public EmptyStateObservers(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void update() {
        switch (kind) {
            case 16: {
                AlertsViewModel alerts = (AlertsViewModel) owner;
                alerts.getEmptyMessage().setValue(alerts.adapter.getItemCount() == 0
                        ? AppUtils.getLabel(ChatSocketManager.getAppInstance(), "no_records_found") : null);
                return;
            }
            case 17: {
                AssignedPatientsViewModel assigned = (AssignedPatientsViewModel) owner;
                assigned.getEmptyMessage().setValue(assigned.adapter.getItemCount() == 0
                        ? AppUtils.getLabel(ChatSocketManager.getAppInstance(), "no_records_found") : null);
                return;
            }
            case 15: {
                // A patient's providers (patients.ProviderListViewModel): providersLiveData carries the no-records
                // view's visibility (PatientsProviderListFunction 1), shown while the list has no rows.
                patients.ProviderListViewModel providers = (patients.ProviderListViewModel) owner;
                providers.providersLiveData.setValue(providers.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 14: {
                PatientListViewModel2 patients = (PatientListViewModel2) owner;
                patients.emptyVisibility.setValue(patients.listAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 2: {
                // Booking time slots: the "no time slot" message shows while the slot list is empty.
                app.appointment.AppointmentBookingViewModel booking = (app.appointment.AppointmentBookingViewModel) owner;
                booking.dates.setValue(booking.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 6: {
                // Appointment lists: the no-data view (upcomingList on the current list's screen,
                // completedList on the completed one) shows while the list has no rows.
                app.appointments.AppointmentsViewModel appointments = (app.appointments.AppointmentsViewModel) owner;
                Integer noData = appointments.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE;
                appointments.upcomingList.setValue(noData);
                appointments.completedList.setValue(noData);
                return;
            }
            case 3: {
                // The provider list (ProviderListViewModel): successState carries the no-providers
                // view's visibility, shown while the list has no rows.
                app.providers.ProviderListViewModel providers = (app.providers.ProviderListViewModel) owner;
                providers.successState.setValue(providers.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 7: {
                // The appointment's patient picker (DashboardViewModel): emptyState carries the
                // no-patients view's visibility, shown while the patient list has no rows.
                app.dashboard.DashboardViewModel dashboard = (app.dashboard.DashboardViewModel) owner;
                dashboard.emptyState.setValue(dashboard.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 19:
                // The progress preference screen: its list container shows only while it has rows.
                ((com.d2d.mobile.screens.progress.ProgressPreferenceActivity) owner).updateEmptyState();
                return;
            case 5: {
                // A patient's alerts (PatientStatusViewModel): statusLiveData carries the no-alerts
                // view's visibility, shown while the alert list has no rows.
                app.melvotra.PatientStatusViewModel status = (app.melvotra.PatientStatusViewModel) owner;
                status.statusLiveData.setValue(status.alertsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 13: {
                // Notes of a patient (ui's MonitoringViewModel): notesLiveData carries the no-notes
                // view's visibility, shown while the notes list has no rows.
                app.ui.callbacks.MonitoringViewModel notes = (app.ui.callbacks.MonitoringViewModel) owner;
                notes.notesLiveData.setValue(notes.noteAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 18: {
                // The waiting room (WaitingListViewModel): listVisibility carries the no-records view's
                // visibility, shown while the waiting list has no rows.
                app.waiting.WaitingListViewModel waiting = (app.waiting.WaitingListViewModel) owner;
                waiting.listVisibility.setValue(waiting.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 9: {
                // My chats (ChatSearchViewModel): the empty view shows while the room list has no rows.
                app.callbacks2.ChatSearchViewModel mine = (app.callbacks2.ChatSearchViewModel) owner;
                mine.getEmptyVisibility().setValue(mine.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 10: {
                // Other providers' chats (ChatsViewModel): noDataVisibility shows while the room list has no rows.
                app.callbacks2.ChatsViewModel others = (app.callbacks2.ChatsViewModel) owner;
                others.noDataVisibility.setValue(others.roomsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 11: {
                // Encounter templates (EncounterTemplateViewModel): selectedTemplate, the screen's state (null while
                // loading), carries the "no records" label while the list (all templates or a search's matches) has no rows.
                app.encounter.EncounterTemplateViewModel templates = (app.encounter.EncounterTemplateViewModel) owner;
                templates.getSelectedTemplate().setValue(templates.adapter.getItemCount() == 0
                        ? AppUtils.getLabel(ChatSocketManager.getAppInstance(), "no_records_found") : null);
                return;
            }
            default:
                throw new IllegalArgumentException("no adapter observer for kind " + kind);
        }
    }

    @Override
    public final void onChanged() {
        update();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }
}
