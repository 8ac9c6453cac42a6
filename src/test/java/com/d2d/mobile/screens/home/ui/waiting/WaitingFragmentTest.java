/*
 * Drives the home's Waiting tab against a local BackendServer. In each test the provider signs in
 * and patients are registered, and each visit request is created through ChatRoutes, some of them
 * with an appointment entry naming a provider. openWaitingRoom waits for the app's socket to
 * connect before tapping the tab. A row is reached through actionOf, which matches complaints
 * against the adapter's items and returns an action view of the laid-out row. The tests then tap
 * through the confirmation dialogs and check the screen and the backend's maps for the visit, its
 * calls and its codes. The app's static socket is closed after each test.
 */
package com.d2d.mobile.screens.home.ui.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import app.socket.CallState;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.IcdCodeListActivity;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListActivity;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.appointments.ProviderAppointmentsFragmentTest;
import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity;
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivityTest;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import start.AppStart;

/** Home's waiting room: the patients who asked for a visit and wait for a provider. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WaitingFragmentTest {

    /** The app keeps its socket in a static: closed after each test, it does not reach for that test's stopped backend during the next. */
    @org.junit.After
    public void closeTheAppsSocket() {
        // The check skips the close when no socket was ever stored in the static.
        if (app.socket.AppConstants.socket != null) app.socket.AppConstants.socket.close();
    }

    @Test
    public void waitingRoomListsThePatientsWaiting() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            // The base URL is set before sign-in so every request and the socket go to this test's
            // backend.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            // ChatRoutes is the chat side of this backend: it creates visit requests and rooms,
            // and records encounters and calls.
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            // Each patient is registered before a visit is requested in that patient's name.
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatScreens.registerPatient("alan@example.org", "Alan", "Turing");
            chat.requestVisit("grace@example.org", "Sore throat");
            chat.requestVisit("alan@example.org", "Back pain");

            // Both requests exist before the tab opens, so the room's first load must already list
            // them.
            WaitingFragment waiting = openWaitingRoom(home, backend);

            // waitFor polls and returns whether the condition came to hold, hence the assertTrue.
            // complaints drops section headers, so 2 counts only the two requests.
            assertTrue("the waiting room lists the requests", ChatScreens.waitFor(() -> complaints(waiting).size() == 2));
            // With a size of 2 and both distinct complaints contained, the list is exactly these
            // two, in either order.
            assertTrue(complaints(waiting).containsAll(List.of("Sore throat", "Back pain")));
            // each request's patient
            List<String> patients = encounters(waiting).stream().flatMap(e -> e.getMembers().stream())
                    .filter(m -> "patient".equals(m.getUserType())).map(m -> m.getFirstName()).collect(Collectors.toList());
            assertTrue(patients.toString(), patients.containsAll(List.of("Grace", "Alan")));
            // the list has the height its rows need: they are laid out
            androidx.recyclerview.widget.RecyclerView list = ChatScreens.list(waiting.getView());
            // Items in the adapter do not mean rows on screen; a positive height and at least one
            // child show that the list was laid out.
            assertTrue("the waiting list lays out its rows", ChatScreens.waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0));
            // with rows, the no-records view is hidden
            assertEquals(android.view.View.GONE, waiting.getBinding().noDataBinding.getRoot().getVisibility());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aPatientPickedUpOpensTheChatAndLeavesTheWaitingRoom() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            chat.requestVisit("grace@example.org", "Sore throat");
            WaitingFragment waiting = openWaitingRoom(home, backend);
            RecyclerView list = ChatScreens.list(waiting.getView());
            // actionOf stays null until Grace's row is laid out, so this wait, here given 10000
            // ms, covers both the load over the socket and the layout.
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Sore throat", R.id.llChat) != null, 10000));

            // the row's Chat, then the confirmation's Chat: the chat opens and Grace leaves the waiting room
            MoreScreens.tapScrolled(actionOf(waiting, list, "Sore throat", R.id.llChat));
            // waitFor with a condition that never holds returns false after its 300 ms, which
            // serves as a fixed pause so the confirmation can show before it is read.
            ChatScreens.waitFor(() -> false, 300);
            // Here the dialog is the AndroidX AlertDialog, and its positive button is the
            // confirmation's Chat.
            PatientScreens.tapShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Activity chatShown = AppStart.until(home, shown -> shown instanceof ChatDetailActivity);
            assertTrue("the chat opens", chatShown instanceof ChatDetailActivity);
            // Picking the patient up removes the request, so the list empties.
            assertTrue("Grace left the waiting room", ChatScreens.waitFor(() -> complaints(waiting).isEmpty(), 10000));

            // the chat's past encounters list the visit
            PatientScreens.tapShown(chatShown.findViewById(R.id.tvPastEncounter));
            // The wait also needs the visit's row, so it ends when the list has loaded and not
            // merely when the activity opens.
            Activity past = AppStart.until(chatShown, shown -> shown instanceof EncounterListActivity
                    && ChatScreens.rowShowing(ChatScreens.list(shown.getWindow().getDecorView()), "Sore throat") != null);
            assertTrue("past encounters list the visit", past instanceof EncounterListActivity
                    && ChatScreens.rowShowing(ChatScreens.list(past.getWindow().getDecorView()), "Sore throat") != null);
            // ChatScreens.fragment finds the list fragment inside the activity, and its no-data
            // view must be gone when a row shows.
            assertEquals("no no-records view", View.GONE, ChatScreens.fragment((EncounterListActivity) past, EncounterListFragment.class)
                    .getBinding().noDataLayout.getRoot().getVisibility());
        } finally {
            backend.stop();
        }
    }

    /** A visit of an appointment booked with the signed-in provider is picked up with the plain confirmation, not another provider's warning. */
    @Test
    public void myOwnAppointmentsVisitIsPickedUpWithoutTheOtherProviderWarning() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // The user map's "id" is Ada's backend id, and the appointment entry below carries it
            // as a string.
            Object ada = backend.users().stream().filter(u -> "ada@example.org".equals(u.get("email_id"))).findFirst().get().get("id");
            // Grace's visit is the one she booked with Ada
            ChatRoutes.of(backend).requestVisit("grace@example.org", "Sore throat").put("appointment", Map.of("id", "7", "provider", String.valueOf(ada)));
            WaitingFragment waiting = openWaitingRoom(home, backend);
            RecyclerView list = ChatScreens.list(waiting.getView());
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Sore throat", R.id.llChat) != null));

            MoreScreens.tapScrolled(actionOf(waiting, list, "Sore throat", R.id.llChat));
            // The wait accepts any dialog that shows, and the assertion then checks its text, so
            // the other provider's warning in its place fails the assertion instead of timing out.
            AppStart.until(home, shown -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue("the plain confirmation", AppStart.dialogShows("Do you want to start a chat?"));
        } finally {
            backend.stop();
        }
    }

    /** An appointment's visit picked up: on the Appointments tab, the appointment's Encounter opens the visit's notes, where an ICD-10 code picked is added to the visit's encounter and listed, and deleted. */
    @Test
    public void aPickedUpAppointmentsEncounterOpensFromTheAppointments() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            Object ada = backend.users().stream().filter(u -> "ada@example.org".equals(u.get("email_id"))).findFirst().get().get("id");
            // Grace booked today with Ada; her visit is the appointment's
            assertEquals(200, ProviderAppointmentsFragmentTest.post("appointments/book", "{\"date\":\"" + java.time.LocalDate.now() + "\",\"selected_time\":{\"time\":\"10:00\"},\"provider_id\":" + ada + ",\"description\":\"Sore throat\"}"));
            // The visit's map is kept because its icd10_codes list is read later to see a code
            // added and then deleted.
            Map<String, Object> visit = ChatRoutes.of(backend).requestVisit("grace@example.org", "Sore throat");
            // The appointment entry names Ada as provider, so the pick-up takes the plain
            // confirmation awaited below.
            visit.put("appointment", Map.of("id", "1", "provider", String.valueOf(ada)));
            WaitingFragment waiting = openWaitingRoom(home, backend);
            RecyclerView list = ChatScreens.list(waiting.getView());
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Sore throat", R.id.llChat) != null));
            MoreScreens.tapScrolled(actionOf(waiting, list, "Sore throat", R.id.llChat));
            AppStart.until(home, shown -> AppStart.dialogShows("Do you want to start a chat?"));
            PatientScreens.tapShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // until returns the chat activity, and back closes it so the home's Appointments tab
            // can be tapped.
            AppStart.until(home, shown -> shown instanceof ChatDetailActivity).onBackPressed();

            PatientScreens.tapShown(home.findViewById(R.id.navigation_appointments));
            // rowButton returns an appointment row's Encounter action, or null until such a row is
            // laid out.
            AppStart.until(home, shown -> ProviderAppointmentsFragmentTest.rowButton(home, R.id.llViewEncounter) != null);
            MoreScreens.tapScrolled(ProviderAppointmentsFragmentTest.rowButton(home, R.id.llViewEncounter));
            // Waiting for Grace among the participants means the notes have loaded, not just
            // opened.
            Activity notes = AppStart.until(home, shown -> shown instanceof TelraNoActivity && ChatScreens.texts(shown.findViewById(R.id.tvParticipants)).contains("Grace"));
            assertTrue("the visit's notes", ChatScreens.texts(notes.findViewById(R.id.tvEncounterReason)).contains("Sore throat"));
            assertTrue("its patient", ChatScreens.texts(notes.findViewById(R.id.tvParticipants)).contains("Grace Hopper"));
            // Add ICD-10 code, where it shows: the code picked in the search is added to the visit's encounter and listed
            MoreScreens.tapScrolled(notes.findViewById(R.id.txtIcdAdd));
            // pick searches "hypertension" in the code search, picks a result and waits until the
            // visit's map holds one code.
            SearchCodeActivityTest.pick(notes, IcdCodeListActivity.class, "hypertension", () -> ((List<?>) visit.get("icd10_codes")).size() == 1);
            assertTrue("the notes list the code", ChatScreens.waitFor(() -> AppStart.shows(notes.getWindow().getDecorView(), "I10")));
            // its row's close icon deletes it from the encounter; the notes, read again, still hold the visit: Edit opens its notes
            MoreScreens.tapScrolled(ChatScreens.rowShowing(ChatScreens.list(notes.findViewById(R.id.relativeIcd)), "I10").findViewById(R.id.ivDelete));
            // The condition also needs the latest dialog closed, so no dialog covers Edit when it
            // is tapped next.
            assertTrue("the code is deleted", ChatScreens.waitFor(() -> ((List<?>) visit.get("icd10_codes")).isEmpty() && !AppStart.shows(notes.getWindow().getDecorView(), "I10") && !ShadowDialog.getLatestDialog().isShowing()));
            AppStart.tap(notes.getWindow().getDecorView(), "Edit");
            // startNext starts the next activity the notes asked for, as an
            // AddEncounterTemplateActivity, and its "title" extra carries the visit's complaint.
            assertEquals("the visit's notes to edit", "Sore throat", ChatScreens.startNext(notes, AddEncounterTemplateActivity.class).getIntent().getStringExtra("title"));
        } finally {
            backend.stop();
        }
    }

    /** The row's Call, then the confirmation's Call: the visit's chat opens and calls the patient (she is rung in its room). */
    @Test
    public void aCallFromTheWaitingRoomRingsThePatient() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // The visit's "room" value is kept, because the call must ring Grace in that same
            // room.
            Object room = chat.requestVisit("grace@example.org", "Sore throat").get("room");
            WaitingFragment waiting = openWaitingRoom(home, backend);
            RecyclerView list = ChatScreens.list(waiting.getView());
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Sore throat", R.id.llCall) != null));

            MoreScreens.tapScrolled(actionOf(waiting, list, "Sore throat", R.id.llCall));
            AppStart.until(home, shown -> AppStart.dialogShows("Do you want to start a call?"));
            PatientScreens.tapShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // The wait needs both the chat and a recorded call to Grace, because the call may be
            // placed after the chat opens.
            Activity shown = AppStart.until(home, s -> s instanceof ChatDetailActivity && !chat.callsTo("grace@example.org").isEmpty());
            assertTrue("the chat opens", shown instanceof ChatDetailActivity);
            // Mapping each call to its roomId and comparing with a one-element list proves exactly
            // one call, in the visit's room.
            assertEquals("Grace is rung in her visit's room", List.of(room), chat.callsTo("grace@example.org").stream().map(c -> c.get("roomId")).collect(Collectors.toList()));
            // the call, once connected, is ended: no call is left on for the screens after
            AppStart.until(shown, s -> CallState.videoStatusTextView != null && ("Connected to " + room).contentEquals(CallState.videoStatusTextView.getText()));
            // The connect button, pressed once the status reads "Connected to" and the room, ends
            // the call, and then CallState.room returns to null.
            CallState.connectActionFab.performClick();
            AppStart.until(shown, s -> CallState.room == null);
            assertEquals("the call ended", null, CallState.room);
        } finally {
            backend.stop();
        }
    }

    /** The row's Discard, then the confirmation's Close: the visit is ended and Grace leaves the waiting room. */
    @Test
    public void aDiscardedVisitLeavesTheWaitingRoom() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // The visit's id is kept to look its encounter up in the backend afterwards.
            Object visit = chat.requestVisit("grace@example.org", "Sore throat").get("id");
            WaitingFragment waiting = openWaitingRoom(home, backend);
            RecyclerView list = ChatScreens.list(waiting.getView());
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Sore throat", R.id.lnRightSwipe) != null));

            // lnRightSwipe is the row's Discard action, reached here by a tap and not by a swipe.
            MoreScreens.tapScrolled(actionOf(waiting, list, "Sore throat", R.id.lnRightSwipe));
            AppStart.until(home, shown -> AppStart.dialogShows("Do you want to close this encounter?"));
            PatientScreens.tapShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            AppStart.until(home, shown -> complaints(waiting).isEmpty());
            assertTrue("Grace left the waiting room", complaints(waiting).isEmpty());
            // Ending the visit is proved on the backend side by the encounter map gaining a
            // "closeDate" key.
            assertTrue("the visit is ended", chat.encounter(String.valueOf(visit)).containsKey("closeDate"));
        } finally {
            backend.stop();
        }
    }

    /** The Appointments tab: Chat on a visit booked with another provider warns first and offers the patient roster, which opens. */
    @Test
    public void anotherProvidersAppointmentOffersThePatientRoster() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatScreens.registerProvider("alan@example.org", "Alan", "Turing");
            Object alan = backend.users().stream().filter(u -> "alan@example.org".equals(u.get("email_id"))).findFirst().get().get("id");
            // Grace's visit is the one she booked with Alan
            Map<String, Object> room = chat.openRoom("grace@example.org", "alan@example.org");
            // This visit is built from a room opened between Grace and Alan and given this
            // encounterType value, after which the test expects Grace's request to show in the
            // waiting list.
            room.put("encounterType", "encounters_requests");
            // The encounter's appointment names Alan as provider, which is what makes the pick-up
            // warn.
            chat.openEncounter((String) room.get("id"), "Check-up").put("appointment", Map.of("id", "7", "provider", String.valueOf(alan)));
            WaitingFragment waiting = openWaitingRoom(home, backend);
            RecyclerView list = ChatScreens.list(waiting.getView());
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Check-up", R.id.llChat) != null));
            // The current list object is kept so that the wait below can tell the Appointments
            // reload by identity: a new list, not the same one changed.
            List<EncountersItem> before = waiting.encounters;
            PatientScreens.tapShown(waiting.getBinding().tabLayout.getTabAt(1).view);
            assertEquals("Appointments chosen", 1, waiting.getBinding().tabLayout.getSelectedTabPosition());
            // the tab's list loads again: its rows are tapped once it is shown
            assertTrue("the list loads again", ChatScreens.waitFor(() -> waiting.encounters != before && !waiting.encounters.isEmpty()));
            // actionOf is called again because the reload rebinds the rows, and the view found
            // before may no longer be on screen.
            assertTrue("Grace waits", ChatScreens.waitFor(() -> actionOf(waiting, list, "Check-up", R.id.llChat) != null));

            MoreScreens.tapScrolled(actionOf(waiting, list, "Check-up", R.id.llChat));
            AppStart.until(home, shown -> AppStart.dialogShows("Go to patient roster"));
            assertTrue("Alan's appointment is named", AppStart.dialogShows("Alan Turing has an appointment at this time; Ada Lovelace can start the call when it is done."));
            // The neutral button is Go to patient roster, whose text the wait above required
            // before the tap.
            PatientScreens.tapShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
            AppStart.until(home, shown -> rosterShown(home));
            assertTrue("the patient roster opens in the waiting room's place", rosterShown(home));
        } finally {
            backend.stop();
        }
    }

    /**
     * Requiring the waiting fragment gone and the patient list present shows the roster replaced
     * the waiting room, and did not just open over it.
     */
    private static boolean rosterShown(ProviderHomeActivity home) {
        return ChatScreens.fragment(home, WaitingFragment.class) == null && ChatScreens.fragment(home, PatientListFragment.class) != null;
    }

    /** Home's Waiting tab tapped where it shows, once the app's chat socket is connected (the room asks for its list over it): the waiting room. */
    private static WaitingFragment openWaitingRoom(ProviderHomeActivity home, BackendServer backend) throws Exception {
        // The backend's socket records each event by name, and a "connect-user" event means the
        // app joined before the room asks for its list.
        AppStart.until(home, shown -> ChatRoutes.of(backend).socket().events().stream().anyMatch(e -> e.startsWith("connect-user")));
        PatientScreens.tapShown(home.findViewById(R.id.navigation_waiting));
        AppStart.until(home, shown -> ChatScreens.fragment(home, WaitingFragment.class) != null);
        return ChatScreens.fragment(home, WaitingFragment.class);
    }

    /** The action (by its id) of the row that shows this complaint, scrolled to as a user does (null while none is laid out). */
    private static View actionOf(WaitingFragment waiting, RecyclerView list, String complaint, int action) {
        // The items are null before the first load, which the loop's null check covers.
        List<?> items = waiting.getViewModel().adapter.items;
        // Every matching position is scrolled to, the last match winning. The scroll takes effect
        // on a later layout, so one call may return null and the callers poll it.
        for (int i = 0; items != null && i < items.size(); i++) if (complaint.equals(((EncountersItem) items.get(i)).getComplaint())) list.scrollToPosition(i);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child that is not bound to a position gives a negative value and is skipped.
            int at = list.getChildAdapterPosition(list.getChildAt(i));
            // The adapter position indexes the same items list, so the child's complaint can be
            // checked before its action view is returned.
            if (at >= 0 && complaint.equals(((EncountersItem) waiting.getViewModel().adapter.items.get(at)).getComplaint())) return list.getChildAt(i).findViewById(action);
        }
        return null;
    }

    /** The encounters the waiting list holds (its section headers left out). */
    private static List<EncountersItem> encounters(WaitingFragment waiting) {
        // With no items loaded yet the result is empty and not null.
        List<?> items = waiting.getViewModel().adapter.items;
        if (items == null) return List.of();
        // Every item is cast to EncountersItem; section headers are the ones whose id is null or
        // empty, so they are dropped here.
        return items.stream().map(item -> (EncountersItem) item).filter(e -> e.getId() != null && !e.getId().isEmpty()).collect(Collectors.toList());
    }

    /**
     * The complaints come back in the list's order, section headers excluded through encounters.
     */
    private static List<String> complaints(WaitingFragment waiting) {
        return encounters(waiting).stream().map(EncountersItem::getComplaint).collect(Collectors.toList());
    }
}
