/*
 * Checks, under Robolectric against a local BackendServer, the contact action on a patient list
 * row. A first tap with no open encounter opens ContactProviderActivity for a reason for visit and
 * then the new encounter's chat. A second tap on the same row shows a dialog about the active
 * encounter, and the encounter then appears in the home's waiting room. ChatRoutes reads the
 * encounter back from the backend, while ChatScreens and PatientScreens find fragments, texts and
 * row buttons. The waiting helper reads complaints straight from the waiting fragment's adapter
 * items.
 */
package com.d2d.mobile.screens.contact_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.socket.AppConstants;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.RoomEncounter;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import start.AppStart;

/** Contacting a provider on a patient's behalf from the patient list's row: the open-encounter check, the reason for visit, the new encounter's chat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ContactProviderActivityTest {

    @Test
    public void aPatientWithoutAnOpenEncounterGoesThroughTheReasonForVisitToTheNewEncountersChat() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            // The base URL goes to ApiClient through the system property before any screen starts.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            RecyclerView rows = PatientScreens.patientList(home).getBinding10().getVitalsRecycleView();
            // The socket must be connected and the list filled before a row button is tapped; an
            // empty adapter would leave no row 0 to tap.
            AppStart.until(home, shown -> AppConstants.isConnected && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

            // the row's call button: no open encounter, so the reason for visit is asked
            PatientScreens.tapRowButton(rows, 0, R.id.lnPatientListVideoCall);
            // Polls from home until a ContactProviderActivity shows. The assertion reports
            // whatever appeared instead.
            Activity shown = AppStart.until(home, s -> s instanceof ContactProviderActivity);
            assertTrue("the contact screen opens: " + shown, shown instanceof ContactProviderActivity);
            ComplainFragment reason = ChatScreens.fragment((ContactProviderActivity) shown, ComplainFragment.class);
            assertNotNull("the reason for visit is asked", reason);
            reason.binding.edComplain.setText("Sore throat");
            MoreScreens.tapScrolled(reason.binding.btnNext);
            // the new encounter's chat opens
            shown = AppStart.until(shown, s -> s instanceof ChatDetailActivity);
            // The chat screen's intent carries the RoomEncounter under room_encounter. Its
            // complaint is checked both in the app's object and in the backend's record fetched by
            // the encounter's id.
            RoomEncounter opened = (RoomEncounter) shown.getIntent().getSerializableExtra("room_encounter");
            assertEquals("Sore throat", opened.getEncounter().getComplaint());
            assertEquals("Sore throat", chat.encounter(opened.getEncounter().getId()).get("complaint"));
            assertNotNull("the chat shows", ChatScreens.fragment((ChatDetailActivity) shown, ChatDetailFragment.class));

            // the same row again: the check finds the open encounter and says so
            PatientScreens.tapRowButton(rows, 0, R.id.lnPatientListVideoCall);
            // This time the tap ends in a dialog rather than a new screen, so the wait is for the
            // latest dialog to be showing.
            AppStart.until(home, s -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog said = (AlertDialog) ShadowDialog.getLatestDialog();
            String says = ChatScreens.texts(said.getWindow().getDecorView());
            assertTrue(says, says.contains("This patient has an active encounter") && says.contains("Reason for visit: Sore throat"));
            // The neutral button closes the dialog before the tab switch.
            said.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

            // the patient waits in the waiting room
            ((BottomNavigationView) home.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_waiting);
            AppStart.until(home, s -> waiting(home).contains("Sore throat"));
            // Exactly one complaint is expected: the second tap must not have made another
            // encounter.
            assertEquals(java.util.List.of("Sore throat"), waiting(home));
        } finally {
            backend.stop();
        }
    }

    /** The complaints of the encounters home's waiting room lists (its section headers left out). */
    private static java.util.List<String> waiting(ProviderHomeActivity home) {
        WaitingFragment waiting = ChatScreens.fragment(home, WaitingFragment.class);
        // Gives an empty list while the fragment or its items are absent, so the caller's until
        // keeps polling instead of failing.
        java.util.List<?> items = waiting == null ? null : waiting.getViewModel().adapter.items;
        if (items == null) return java.util.List.of();
        // Each item is cast to EncountersItem, so the adapter's list must hold only that type.
        // Entries whose complaint is null or empty are dropped.
        return items.stream().map(item -> ((EncountersItem) item).getComplaint()).filter(c -> c != null && !c.isEmpty()).collect(java.util.stream.Collectors.toList());
    }
}
