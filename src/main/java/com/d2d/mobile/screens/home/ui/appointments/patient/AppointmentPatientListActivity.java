/*
 * Lets the user pick a patient and either returns that patient to the caller or opens the booking
 * screen with it. onCreate reads two optional extras: a provider and a marker that the caller is
 * the booking screen. It then loads a navigation graph whose fragments report a pick by calling
 * onValue through the ValueConsumer interface. onValue puts the patient into an intent. With the
 * marker set, it hands that intent back as the result; otherwise it starts BookAppointmentActivity
 * through patientPickerLauncher, adding the provider when one was given.
 */
package com.d2d.mobile.screens.home.ui.appointments.patient;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.callbacks3.ResultDispatcher;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.recycler.ValueConsumer;
import androidx.activity.result.contract.ActivityResultContracts;

import com.d2d.mobile.model.Patient;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.BookAppointmentActivity;
import com.mdstelehealth.provider.R;

/**
 * Screen to select the patient to book the appointment
 */
public final class AppointmentPatientListActivity extends ProviderBaseActivity implements ValueConsumer {

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher patientPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(6, this));
    /**
     * True only when the caller's extras contain the "intent_is_from_book_appointment" key.
     */
    public boolean isFromBookAppointment;
    public ProvidersItem provider;

    @Override
    public final void onValue(Object data) {
        try {
            Intent askPatient = new Intent(this, BookAppointmentActivity.class);
            // A value that is not a Patient throws ClassCastException here; the catch below only
            // prints it.
            askPatient.putExtra("intent_patient", (Patient) data);
            if (isFromBookAppointment) {
                // In the booking flow the intent is returned to the caller, which gets the patient
                // under "intent_patient".
                setResult(RESULT_OK, askPatient);
                finish();
            } else {
                // The provider extra is added only on the launch path, and only if onCreate found
                // one.
                if (provider != null) askPatient.putExtra("intent_provider", provider);
                patientPickerLauncher.launch(askPatient, null);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setToolbar();
        displayBack();
        setTitleText(0, AppUtils.getLabel(this, "patients"));
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("intent_provider")) {
                provider =
                        (ProvidersItem) getIntent().getExtras().get("intent_provider");
            }
            // The key's presence is enough; its stored value is never read.
            if (getIntent().getExtras().containsKey("intent_is_from_book_appointment")) {
                isFromBookAppointment = true;
            }
        }

        // The graph is set after the extras are parsed, so provider and isFromBookAppointment are
        // ready before any fragment can call onValue.
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.appointment_patient_navigation);
    }
}
