package app.patients;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListActivity;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseActivity;

import com.mdstelehealth.provider.R;

import common.MonitoringCallback;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.logging.Logger2;

/**
 * Keeps an index and its owning fragment. A tap on a row of the patient detail screen's options
 * list (the fragment's items, ids as app.screen.TabConfig names them) opens that option for the
 * patient: 0 the patient's vitals, 1 the questionnaire responses, 2 the patient's providers, 3 the
 * patient's chats, 4 the patient's alerts, 5 the patient's notes, 6 the patient's appointments, 7 the
 * patient's encounters.
 */
public final class PatientDetailCallback implements MonitoringCallback {

    public final int index;
    public final MonitoringFragment owner;

    public PatientDetailCallback(MonitoringFragment monitoringFragment, int index) {
        this.index = index;
        this.owner = monitoringFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        PatientDetailFragment fragment = (PatientDetailFragment) owner;
        if (position < 0 || position >= fragment.items.size()) {
            return;
        }
        Integer id = ((PatientsDetailsOptionsItem) fragment.items.get(position)).getId();
        Class<?> screen;
        switch (id == null ? -1 : id) {
            case 0:
                screen = PatientVitalsActivity.class;
                break;
            case 1:
                screen = QuestionResponseActivity.class;
                break;
            case 2:
                screen = PatientsProviderListActivity.class;
                break;
            case 3:
                fragment.openChat();
                return;
            case 4:
                fragment.navigateToAlerts();
                return;
            case 5: {
                // the patient's notes (medical records), a screen of the home graph
                Bundle notes = new Bundle();
                notes.putString("patient_id", fragment.patientId);
                notes.putString("patient_name", fragment.patientName);
                Navigation.findNavController(fragment.requireView()).navigate(R.id.navigation_notes, notes, AppUtils.getSlideTransitionOptions());
                return;
            }
            case 6: {
                // the patient's appointments: the appointments screen given the patient shown
                Bundle appointments = new Bundle();
                appointments.putSerializable("intent_patient", fragment.viewModel.patient);
                Navigation.findNavController(fragment.requireView()).navigate(R.id.navigation_appointments, appointments, AppUtils.getSlideTransitionOptions());
                return;
            }
            case 7:
                screen = EncounterListActivity.class;
                break;
            default:
                Logger2.log("patient option without a screen: " + id, false);
                return;
        }
        Intent intent = new Intent(fragment.requireActivity(), screen);
        intent.putExtra("patient_id", fragment.patientId);
        intent.putExtra("patient_name", fragment.patientName);
        fragment.startActivity(intent);
    }

    /** A long press on an option row is only logged. */
    @Override
    public void onItemLongClick(int position) {
        Logger2.log("onItemLongClick", false);
    }
}
