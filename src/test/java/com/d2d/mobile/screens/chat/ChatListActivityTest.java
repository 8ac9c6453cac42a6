/*
 * Signs a provider in against a local backend, registers two patients and gives each a room with
 * one encounter, then taps the chat icon on Grace's row in home's patient list. It checks that the
 * chat list that opens holds Grace's room and no other. The rooms helper counts the listed rooms,
 * so the test can wait on it before the list is shown.
 */
package com.d2d.mobile.screens.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ActiveChatFragment;
import app.socket.AppConstants;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** A patient's chats, opened from the chat icon of the patient's row in home's patient list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatListActivityTest {

    @Test
    public void aPatientsRowChatIconListsThePatientsRooms() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            // The base URL property is set before sign-in so that the app's API client talks to
            // this backend.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatScreens.registerPatient("alan@example.org", "Alan", "Turing");
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            // The room id is kept so it can be compared with the single listed room at the end.
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Rash");
            // Alan's room gives the list a room it must leave out, which is why the expected count
            // is 1.
            chat.openEncounter((String) chat.openRoom("alan@example.org", "ada@example.org").get("id"), "Cough");
            // Waits for both the socket connection and Grace's row, since her row position is
            // looked up by name next.
            AppStart.until(home, shown -> AppConstants.isConnected && PatientScreens.names(PatientScreens.patientList(home)).contains("Grace Hopper"));

            // Grace's row's chat icon
            RecyclerView rows = PatientScreens.patientList(home).getBinding10().getVitalsRecycleView();
            // The tapped position is Grace's index among the names the patient list shows.
            PatientScreens.tapRowButton(rows, PatientScreens.names(PatientScreens.patientList(home)).indexOf("Grace Hopper"), R.id.lnPatientListChat);
            Activity shown = AppStart.until(home, s -> s instanceof ChatListActivity);
            AppStart.until(shown, s -> rooms((ChatListActivity) shown) > 0);
            ActiveChatFragment chats = ChatScreens.fragment((ChatListActivity) shown, ActiveChatFragment.class);
            assertEquals("Grace's room alone", 1, chats.getViewModel().memberSource.getItemCount());
            assertEquals(room, chats.getViewModel().memberSource.getRoomAt(0).getRoom().getId());
        } finally {
            backend.stop();
        }
    }

    private static int rooms(ChatListActivity list) {
        ActiveChatFragment chats = ChatScreens.fragment(list, ActiveChatFragment.class);
        // ChatScreens.fragment returns null until the fragment exists with a view, so this counts
        // as zero rooms and the wait keeps polling.
        return chats == null ? 0 : chats.getViewModel().memberSource.getItemCount();
    }
}
