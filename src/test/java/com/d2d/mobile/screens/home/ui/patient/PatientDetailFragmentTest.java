/*
 * Tests the patient details screen reached from home's patient list. Each test starts a fresh
 * BackendServer, points the app's API base URL at it, registers patients and signs in a provider
 * through PatientScreens helpers. Tests change backend state directly, through the user maps and a
 * raw HTTP booking, and read backend.requests() to check which calls the app made. Screen changes
 * are awaited by polling with AppStart.until or by idling the main looper, and the current screen
 * is read from the nav host's primary fragment. Option rows are found by kind through position,
 * not by a fixed index.
 */
package com.d2d.mobile.screens.home.ui.patient;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.socket.AppConstants;
import app.ui.callbacks.NotesListViewHolder;
import backend.BackendServer;
import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.d2d.mobile.screens.chat.ChatListActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment;
import com.d2d.mobile.screens.home.ui.appointments.ProviderAppointmentsFragment;
import com.d2d.mobile.screens.home.ui.notes.NotesFragment;
import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListActivity;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.openPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.patientList;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.shownRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.registerPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.rows;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.signIn;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patient's details, opened from home's patient list: the patient's profile as the backend holds it
 * now (with the day the patient was created), its chat and call buttons, and the option rows that open the patient's
 * screens (vitals, providers, alerts, the patient's notes, where a note is added or deleted, and the patient's appointments).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientDetailFragmentTest {
    /**
     * Replaced before each test by startBackend, so no test sees another's users or request log.
     */
    private BackendServer backend;
    private String base;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        base = backend.start();
        // Set before sign-in builds any request, so every call in the test reaches this backend.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
    }

    /** The app keeps its socket in a static: closed after each test, it does not reach for that test's stopped backend during the next. */
    @After
    public void stopBackend() {
        // Checked for null because a test that never connected the chat leaves the socket unset.
        if (AppConstants.socket != null) AppConstants.socket.close();
        backend.stop();
    }

    /**
     * Finds the first backend user whose email_id equals the email; get() throws
     * NoSuchElementException when none matches. The profile test puts a field into the returned
     * map and expects the screen to show it, so the map is used as the backend's live record.
     */
    private Map<String, Object> user(String email) {
        return backend.users().stream().filter(u -> email.equals(u.get("email_id"))).findFirst().get();
    }

    @Test
    public void detailsShowThePatientsProfileAsTheBackendHoldsIt() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        // the patient gave a phone number after the provider's list was loaded
        user("grace@example.org").put("phone1", "555-0100");

        // The details open after the phone change, so they must come from a fresh profile request;
        // the request check below confirms the profile route was called with this patient's id.
        PatientDetailFragment details = openPatient(home, list, "Grace Hopper");
        List<String> shown = texts(details.requireView());
        assertTrue(shown.toString(), shown.contains("Grace Hopper"));
        assertTrue(shown.toString(), shown.contains("555-0100"));
        assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/patientprofile/" + user("grace@example.org").get("id")));
        // "Created:" with the day the profile says the patient was created (created_at_utc, shown in local time)
        assertTrue(shown.toString(), shown.contains("Created: "));
        // The parse pattern has no zone or fraction, so created_at_utc is read as seconds in UTC.
        // The expected text formats that instant in the JVM's default zone, so 23:30 UTC shows as
        // the next day in a zone one hour or more ahead.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date created = utc.parse(details.viewModel.patient.getCreatedAtUtc());
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(created)));
    }

    @Test
    public void notesRowOpensThePatientsNotesWhereANoteAddedUnderACategoryShows() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
        String id = String.valueOf(user("grace@example.org").get("id"));

        // Kind 5 is the notes row; position turns the kind into its index in the current option
        // list.
        tapRow(details.binding12.recyclerView, position(details, 5));
        AppStart.until(home, current -> shownFragment(home) instanceof NotesFragment);
        NotesFragment notes = (NotesFragment) shownFragment(home);
        // The notes screen gets the patient id as a string argument, the backend's numeric id
        // written as text.
        assertEquals(id, notes.requireArguments().getString("patient_id"));
        // the notes screen loads the patient's notes once it shows
        AppStart.until(home, current -> backend.requests().contains("GET /api/patients/loadmedrecords/" + id));
        assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/loadmedrecords/" + id));

        // the toolbar's add button opens the add-note sheet; a note without a category is not sent
        tapShown(home.findViewById(R.id.ivLogout));
        // Idling runs the posted work, so the add-note sheet is shown before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notes.getAddNoteDialog().isShowing());
        notes.getNoteEditor().setText("Blood pressure steady this week");
        tapShown(notes.getSaveButton());
        shadowOf(Looper.getMainLooper()).idle();
        // A save without a category must send nothing, so no storemedrecord request may appear in
        // the log.
        assertFalse(backend.requests().contains("POST /api/patients/storemedrecord"));

        tapShown(notes.getAddNoteDialog().findViewById(R.id.relativeNoteCategory));
        // The categories load after the sheet opens, so the wait covers both the dialog existing
        // and its list filling.
        AppStart.until(home, current -> notes.getCategoryDialog() != null && !rows(notes.getCategoryDialog().findViewById(R.id.rvCategory)).isEmpty());
        RecyclerView categories = notes.getCategoryDialog().findViewById(R.id.rvCategory);
        // Each row gives one inner list of texts; exactly General then Follow-up must show.
        assertEquals(List.of(List.of("General"), List.of("Follow-up")), rows(categories));
        // Index 1 is Follow-up, which the category label must then read.
        tapChild(categories, 1);
        assertEquals("Follow-up", notes.getCategoryText().getText().toString());
        tapShown(notes.getSaveButton());
        // The list starts empty for a new patient, so any row means the save came back.
        AppStart.until(home, current -> !rows(notes.getBinding().recyclerView).isEmpty());

        assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/patients/storemedrecord"));
        List<List<String>> shown = rows(notes.getBinding().recyclerView);
        // Only the one note exists, and its row carries the signed-in provider's name and the
        // note's text.
        assertEquals(1, shown.size());
        assertTrue(shown.toString(), shown.get(0).containsAll(List.of("Ada Lovelace", "Blood pressure steady this week")));
    }

    @Test
    public void noRecordsFoundShowsOnlyWhileThePatientHasNoNotes() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        NotesFragment notes = openNotes(home);
        // A new patient has no notes, so the empty-state text shows before any add.
        assertTrue(texts(notes.requireView()).toString(), texts(notes.requireView()).contains("No records found"));

        addNote(home, notes, "Blood pressure steady this week");
        List<String> shown = texts(notes.requireView());
        assertTrue(shown.toString(), shown.contains("Blood pressure steady this week"));
        assertFalse(shown.toString(), shown.contains("No records found"));
    }

    @Test
    public void aDeletedNoteShowsDeletedAsSoonAsTheDeleteIsConfirmed() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        NotesFragment notes = openNotes(home);
        addNote(home, notes, "Blood pressure steady this week");
        RecyclerView list = notes.getBinding().recyclerView;
        // Brings row 0 on screen so that findViewHolderForAdapterPosition(0) below has a holder to
        // return.
        shownRow(list, 0);

        // the row's delete action asks first; Yes deletes the note at the backend
        tapShown(((NotesListViewHolder) list.findViewHolderForAdapterPosition(0)).binding.actionRight);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is taken as the latest dialog shown, cast to AlertDialog so its
        // positive button can be tapped.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        PatientScreens.tapShown(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // A deleted row stays in the list and only its text changes, so the wait watches that text
        // rather than the row count.
        AppStart.until(home, current -> rows(list).get(0).stream().anyMatch(text -> text.startsWith("Deleted by ")));

        assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/patients/deletemedrecord"));
        List<List<String>> shown = rows(list);
        // The deleted note is still listed once, keeping its text, with the deleter's name after
        // "Deleted by".
        assertEquals(1, shown.size());
        assertTrue(shown.toString(), shown.get(0).contains("Blood pressure steady this week"));
        assertTrue(shown.toString(), shown.get(0).stream().anyMatch(text -> text.startsWith("Deleted by Ada Lovelace on ")));
    }

    /** A note saved as a template of its category, then that template picked: the category still offers the template. */
    @Test
    public void aTemplatePickedAfterSavingAsTemplateStaysInItsCategory() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        NotesFragment notes = openNotes(home);
        tapShown(home.findViewById(R.id.ivLogout));
        shadowOf(Looper.getMainLooper()).idle();
        notes.getNoteEditor().setText("Blood pressure steady this week");
        tapShown(notes.getAddNoteDialog().findViewById(R.id.relativeNoteCategory));
        AppStart.until(home, current -> notes.getCategoryDialog() != null && !rows(notes.getCategoryDialog().findViewById(R.id.rvCategory)).isEmpty());
        // The first category is picked so the template has a category to be saved under.
        tapChild(notes.getCategoryDialog().findViewById(R.id.rvCategory), 0);
        // Save as template: the note's text becomes a template of the category
        tapShown(notes.getSaveTemplateCheckBox());
        // Ticking the checkbox sends the save with no submit, so the wait watches the request log.
        AppStart.until(home, current -> backend.requests().contains("POST /api/note/category/save-template"));
        RecyclerView templates = notes.getAddNoteDialog().findViewById(R.id.rvTemplate);
        tapShown(notes.getAddNoteDialog().findViewById(R.id.relativeTemplate));
        // The template rows load after the template field is tapped; row 0 is picked once any row
        // shows.
        AppStart.until(home, current -> !rows(templates).isEmpty());
        tapRow(templates, 0);
        // the category picked again lists its templates anew
        long loads = backend.requests().stream().filter("POST /api/note/templates"::equals).count();
        tapShown(notes.getAddNoteDialog().findViewById(R.id.relativeNoteCategory));
        AppStart.until(home, current -> notes.getCategoryDialog().isShowing() && !rows(notes.getCategoryDialog().findViewById(R.id.rvCategory)).isEmpty());
        tapChild(notes.getCategoryDialog().findViewById(R.id.rvCategory), 0);
        // Waits for a new load and for the loader LiveData to read FALSE, so the template list has
        // been refilled before it is checked.
        AppStart.until(home, current -> backend.requests().stream().filter("POST /api/note/templates"::equals).count() > loads
                && Boolean.FALSE.equals(notes.getViewModel().loader.getValue()));
        // The saved template must still be offered after its category is picked again.
        assertTrue(rows(templates).toString(), rows(templates).stream().anyMatch(row -> row.contains("Blood pressure steady this week")));
    }

    /** Opens Grace Hopper's notes from her details' Notes row. */
    private NotesFragment openNotes(ProviderHomeActivity home) throws Exception {
        // Needs Grace Hopper registered and home signed in; returns once the navigation's shown
        // fragment is the notes screen.
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
        tapRow(details.binding12.recyclerView, position(details, 5));
        AppStart.until(home, current -> shownFragment(home) instanceof NotesFragment);
        return (NotesFragment) shownFragment(home);
    }

    /** Adds a note under the first category: the toolbar's add button, the text, the category sheet, Submit. */
    private static void addNote(ProviderHomeActivity home, NotesFragment notes, String text) throws Exception {
        tapShown(home.findViewById(R.id.ivLogout));
        shadowOf(Looper.getMainLooper()).idle();
        notes.getNoteEditor().setText(text);
        tapShown(notes.getAddNoteDialog().findViewById(R.id.relativeNoteCategory));
        AppStart.until(home, current -> notes.getCategoryDialog() != null && !rows(notes.getCategoryDialog().findViewById(R.id.rvCategory)).isEmpty());
        tapChild(notes.getCategoryDialog().findViewById(R.id.rvCategory), 0);
        tapShown(notes.getSaveButton());
        // Returns only once a row holds the text, so callers can read the list at once.
        AppStart.until(home, current -> rows(notes.getBinding().recyclerView).stream().anyMatch(row -> row.contains(text)));
    }

    @Test
    public void appointmentsRowOpensThatPatientsAppointmentsOnly() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        registerPatient(base, "Alan", "Turing", "alan@example.org");
        // Two days ahead of today keeps both bookings in the future.
        String day = LocalDate.now().plusDays(2).toString();
        // Both patients are booked on the same day an hour apart, so only a per-patient filter can
        // keep Alan's booking off Grace's list.
        book(day, "10:00", user("grace@example.org").get("id"), "Grace's checkup");
        book(day, "11:00", user("alan@example.org").get("id"), "Alan's checkup");
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");

        tapRow(details.binding12.recyclerView, position(details, 6));
        // Also waits on Grace's checkup, not just the screen type, because the appointments load
        // after the screen appears.
        AppStart.until(home, current -> shownFragment(home) instanceof ProviderAppointmentsFragment
                && texts(shownFragment(home).requireView()).contains("Grace's checkup"));
        ProviderAppointmentsFragment appointments = (ProviderAppointmentsFragment) shownFragment(home);
        // The appointments screen must be scoped to Grace's id, as a string.
        assertEquals(String.valueOf(user("grace@example.org").get("id")), appointments.getPatientId());
        List<String> shown = texts(appointments.requireView());
        assertTrue(shown.toString(), shown.contains("Grace's checkup"));
        assertFalse(shown.toString(), shown.contains("Alan's checkup"));
    }

    /**
     * Books an appointment straight through the backend's appointments/book route, outside the
     * app's screens; the URL needs base to end with a slash.
     */
    private void book(String day, String time, Object patientId, String description) throws Exception {
        HttpURLConnection book = (HttpURLConnection) new URL(base + "appointments/book").openConnection();
        book.setDoOutput(true);
        book.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = book.getOutputStream()) {
            // The JSON is built by concatenation with no escaping, so day, time and description
            // must hold no quotes or backslashes; patientId is written bare, as a number.
            out.write(("{\"date\":\"" + day + "\",\"selected_time\":{\"time\":\"" + time + "\"},\"patient_id\":" + patientId
                    + ",\"description\":\"" + description + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads its status; any status but 200 fails the
        // test.
        assertEquals(200, book.getResponseCode());
    }

    /** The screen the home's navigation shows now. */
    private static Fragment shownFragment(ProviderHomeActivity home) {
        // The NavHostFragment's child manager holds the current destination as its primary
        // navigation fragment.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row at position of a list whose rows take clicks (their own click listener), where the screen put it. */
    private static void tapChild(RecyclerView list, int position) {
        // Delegates to tapRow unchanged.
        tapRow(list, position);
    }

    @Test
    public void optionRowsOpenThePatientsVitalsProvidersAndAlerts() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
        String id = String.valueOf(user("grace@example.org").get("id"));

        // Kind 0 is vitals; Robolectric records the activity start, and getNextStartedActivity
        // takes that intent.
        tapRow(details.binding12.recyclerView, position(details, 0));
        Intent vitals = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientVitalsActivity.class.getName(), vitals.getComponent().getClassName());
        assertEquals(id, vitals.getStringExtra("patient_id"));
        assertEquals("Grace Hopper", vitals.getStringExtra("patient_name"));

        // Kind 2 is providers; each getNextStartedActivity call takes the next recorded intent, so
        // the taps must come in this order.
        tapRow(details.binding12.recyclerView, position(details, 2));
        Intent providers = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientsProviderListActivity.class.getName(), providers.getComponent().getClassName());
        assertEquals(id, providers.getStringExtra("patient_id"));

        // Kind 4 opens alerts in place as a navigation destination, not as an activity.
        tapRow(details.binding12.recyclerView, position(details, 4));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment alerts = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(alerts), alerts instanceof AlertsFragment);
        assertEquals(id, alerts.requireArguments().getString("patient_id"));
    }

    @Test
    public void chatAndCallButtonsOpenThePatientsChats() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
        String id = String.valueOf(user("grace@example.org").get("id"));

        MoreScreens.tapScrolled(details.binding12.secondaryActionView);
        Activity chats = AppStart.until(home, current -> current instanceof ChatListActivity);
        assertEquals(id + " Grace Hopper", chats.getIntent().getStringExtra("patient_id") + " " + chats.getIntent().getStringExtra("patient_name"));
        // the call button leaves the patient's room first (over the chat socket, once connected), then opens the patient's chats
        AppStart.until(home, current -> AppConstants.isConnected);
        MoreScreens.tapScrolled(details.binding12.primaryActionView);
        // A second ChatListActivity must open, so the wait skips the one the chat button started.
        Activity call = AppStart.until(home, current -> current instanceof ChatListActivity && current != chats);
        assertTrue(String.valueOf(call), call != chats && call instanceof ChatListActivity);
        assertEquals(id, call.getIntent().getStringExtra("patient_id"));
    }

    @Test
    public void leavingThePatientsAlertsAtOnceLeavesNoMonitoringStepBehind() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), "Grace Hopper");
        tapRow(details.binding12.recyclerView, position(details, 4));
        assertTrue(shownFragment(home) instanceof AlertsFragment);
        // Leaves the alerts screen right after it opens.
        home.getOnBackPressedDispatcher().onBackPressed();
        // a step the alerts screen left for a second later would read its view, gone by then
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The details screen must be the shown destination again.
        assertTrue(String.valueOf(shownFragment(home)), shownFragment(home) instanceof PatientDetailFragment);
    }

    /** The position of the option row of this kind (0 vitals, 2 providers, 4 alerts, 5 notes, 6 appointments). */
    private static int position(PatientDetailFragment details, int kind) {
        // Scans items in order, casting each to PatientsDetailsOptionsItem, and returns the first
        // whose id equals kind. If the list held kinds 0, 2, 4, 5, 6, kind 5 would give 3.
        for (int i = 0; i < details.items.size(); i++) {
            if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == kind) return i;
        }
        // A missing kind fails the test as an assertion and prints the items.
        throw new AssertionError("no option row of kind " + kind + " in " + details.items);
    }
}
