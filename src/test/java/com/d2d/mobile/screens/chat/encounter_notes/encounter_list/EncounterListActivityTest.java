/*
 * Opens a patient's encounter list from the patient detail screen in two Robolectric tests, each
 * against its own in-process backend. The first taps a row's notes control and checks the intent
 * for TelraNoActivity carries that encounter's id. The second removes the list fragment of one
 * opened list, opens the list again, and checks that no logged message contains "not attached to
 * an activity". Both tests register the patient, sign in, open a room with a "Headache" encounter,
 * and wait for the socket before tapping, because the encounters arrive over it.
 */
package com.d2d.mobile.screens.chat.encounter_notes.encounter_list;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.openPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.patientList;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.registerPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.shownRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.signIn;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import start.AppStart;

/** A patient's encounters, from the patient's details: the list shows the patient's encounter, and its Encounter notes opens its notes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EncounterListActivityTest {

    /** The app keeps its socket in a static: closed after each test, it does not reach for that test's stopped backend during the next. */
    @After
    public void closeTheAppsSocket() {
        // The null check covers a test that ended before any socket was created.
        if (app.socket.AppConstants.socket != null) app.socket.AppConstants.socket.close();
    }

    @Test
    public void anEncountersNotesOpenFromThePatientsEncounters() throws Exception {
        BackendServer backend = new BackendServer();
        // The returned base address goes both to the ApiClient property and straight to
        // registerPatient.
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            // The patient is registered before sign-in, so it is already on the backend when
            // home's patient list loads.
            registerPatient(base, "Grace", "Hopper", "grace@example.org");
            ProviderHomeActivity home = signIn(backend);
            ChatRoutes chat = ChatRoutes.of(backend);
            // The room id from openRoom feeds openEncounter, whose own "id" is kept to compare
            // with the intent extra at the end.
            String encounter = (String) chat.openEncounter((String) chat.openRoom("grace@example.org", "ada@example.org").get("id"), "Headache").get("id");
            PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
            // the encounters load over the chat socket once it is connected (before, only those stored on the device show)
            AppStart.until(home, shown -> app.socket.AppConstants.socketConnected);
            // Walking details.items by index keeps each index equal to the row position tapped in
            // binding12.recyclerView. Every option with id 7 is tapped, with no early exit.
            for (int i = 0; i < details.items.size(); i++) {
                if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == 7) tapRow(details.binding12.recyclerView, i);
            }
            // until returns the shown activity once the predicate holds. Requiring a visible
            // "Headache" row, not just the activity type, means the encounters have loaded.
            Activity encounters = AppStart.until(home, shown -> shown instanceof EncounterListActivity
                    && ChatScreens.rowShowing(ChatScreens.list(shown.getWindow().getDecorView()), "Headache") != null);
            RecyclerView list = ChatScreens.list(encounters.getWindow().getDecorView());
            // the row's Encounter notes, where the row shows it
            tapShown(shownRow(list, 0).findViewById(R.id.lnTelraNo));
            // The notes screen is expected to be started for a result. If the tap started nothing
            // that way, this is null and the test fails here.
            Intent notes = shadowOf(encounters).getNextStartedActivityForResult().intent;
            assertEquals(TelraNoActivity.class.getName(), notes.getComponent().getClassName());
            // The notes screen receives the encounter through the "encounter_id" string extra.
            assertEquals(encounter, notes.getStringExtra("encounter_id"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Checks that encounters loaded for a second list reach only that list, and no fragment that
     * was removed earlier.
     */
    @Test
    public void aClosedEncounterListNoLongerTakesTheEncountersOfTheNextOne() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            registerPatient(base, "Grace", "Hopper", "grace@example.org");
            ProviderHomeActivity home = signIn(backend);
            ChatRoutes chat = ChatRoutes.of(backend);
            chat.openEncounter((String) chat.openRoom("grace@example.org", "ada@example.org").get("id"), "Headache");
            PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
            AppStart.until(home, shown -> app.socket.AppConstants.socketConnected);
            // the patient's encounters opened, then their list taken off the screen
            for (int i = 0; i < details.items.size(); i++) {
                if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == 7) tapRow(details.binding12.recyclerView, i);
            }
            Activity first = AppStart.until(home, shown -> shown instanceof EncounterListActivity
                    && ChatScreens.rowShowing(ChatScreens.list(shown.getWindow().getDecorView()), "Headache") != null);
            androidx.fragment.app.FragmentManager fragments = ((EncounterListActivity) first).getSupportFragmentManager();
            // commitNow removes the fragment in sleepProgressContainer synchronously, so it is
            // already detached before the option is tapped again.
            fragments.beginTransaction().remove(fragments.findFragmentById(R.id.sleepProgressContainer)).commitNow();
            // opened again: the encounters it loads reach no list that was taken off
            for (int i = 0; i < details.items.size(); i++) {
                if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == 7) tapRow(details.binding12.recyclerView, i);
            }
            // shown != first makes the wait pass only for a new list activity, not for the one
            // whose fragment was removed.
            AppStart.until(home, shown -> shown instanceof EncounterListActivity && shown != first
                    && ChatScreens.rowShowing(ChatScreens.list(shown.getWindow().getDecorView()), "Headache") != null);
            // ShadowLog keeps the messages logged during the test. Any message with this phrase
            // fails the test, with the message itself as the assertion text.
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("not attached to an activity"));
        } finally {
            backend.stop();
        }
    }
}
