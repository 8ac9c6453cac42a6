package com.d2d.mobile.screens.home.ui.chat.encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.CptCodeListActivity;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.IcdCodeListActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import java.util.List;
import java.util.Map;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import start.AppStart;

/** An encounter's notes: an ICD-10 and a CPT code searched and picked are added to the encounter and show on the notes, reopened too (a CPT row's title opens its detail; each row's close icon deletes its code); Close encounter, confirmed, closes it on the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchCodeActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void anIcdCodePickedShowsOnTheNotesAndTheEncounterCloses() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            var home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String encounterId = (String) chat.openEncounter((String) chat.openRoom("grace@example.org", "ada@example.org").get("id"), "Headache").get("id");
            var detail = ChatScreens.openChat(home);
            TelraNoActivity notes = ChatScreens.openEncounterNotesOf(detail);
            View screen = notes.getWindow().getDecorView();
            assertTrue("the notes offer to add a code", ChatScreens.waitFor(() -> AppStart.shows(screen, "Add ICD-10 code")));
            AppStart.tap(screen, "Add ICD-10 code");
            List<Map<String, Object>> codes = (List<Map<String, Object>>) chat.encounter(encounterId).get("icd10_codes");
            pick(notes, IcdCodeListActivity.class, "hypertension", () -> codes.size() == 1);
            assertEquals("I10", codes.get(0).get("code"));
            // back on the notes, the code shows
            assertTrue("the notes show the code", ChatScreens.waitFor(() -> AppStart.shows(screen, "I10")));
            // on the screen, below the encounter's details: swiped up to as a user does when it is below the fold
            View code = shown(screen, "I10");
            View notesColumn = (View) notes.findViewById(R.id.rltContent).getParent();
            for (int swipe = 0; swipe < 5 && !whole(code); swipe++) ChatScreens.swipeUp(notesColumn);
            assertTrue("the code is on the screen", whole(code));
            View details = notes.findViewById(R.id.tvEncounterReason);
            assertTrue("below the encounter's details", locationY(code) >= locationY(details) + details.getHeight());

            ChatScreens.waitFor(() -> false, 1000); // the swipe's fling ends
            // a CPT code picked from the search shows too; its title, tapped where it shows, opens its detail
            com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(notes.findViewById(R.id.txtCptAdd));
            pick(notes, CptCodeListActivity.class, "telephone", () -> ((List<?>) chat.encounter(encounterId).get("cpt_codes")).size() == 1);
            assertTrue("the notes show the CPT code", ChatScreens.waitFor(() -> AppStart.shows(screen, "99441")));
            // back, then the chat's notes row again: the reopened notes list the encounter's codes
            notes.finish();
            TelraNoActivity reopened = ChatScreens.openEncounterNotesOf(detail);
            View again = reopened.getWindow().getDecorView();
            assertTrue("the reopened notes list the codes", ChatScreens.waitFor(() -> AppStart.shows(again, "I10") && AppStart.shows(again, "99441")));
            com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(shown(again, "99441"));
            assertTrue("its detail opens", ChatScreens.waitFor(() -> AppStart.dialogShows("CPT codes") && AppStart.dialogShows("99441")));
            PatientScreens.tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnClose));
            // each code row's close icon, tapped where it shows, deletes its code: the notes reload without it
            for (String deleted : new String[] {"I10", "99441"}) {
                com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(((View) shown(again, deleted).getParent()).findViewById(R.id.ivDelete));
                assertTrue(deleted + " is deleted, no progress left", ChatScreens.waitFor(() -> !AppStart.shows(again, deleted) && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
            }
            assertTrue("the encounter has no codes", codes.isEmpty() && ((List<?>) chat.encounter(encounterId).get("cpt_codes")).isEmpty());
            // Close encounter, tapped where it shows, and confirmed: the backend closes the encounter
            com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(reopened.findViewById(R.id.tvCloseEncounter));
            assertTrue("the confirmation shows", ChatScreens.waitFor(() -> AppStart.dialogShows("Do you want to close this encounter?")));
            PatientScreens.tapShown(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            assertTrue("the backend closed the encounter", ChatScreens.waitFor(() -> chat.encounter(encounterId).containsKey("closeDate")));
        } finally {
            backend.stop();
        }
    }

    /**
     * On the code search the notes just started (ICD or CPT), searches query, taps the one code listed where it shows,
     * waits until the encounter has it (added), and goes back to the notes with the search's result.
     */
    public static void pick(android.app.Activity notes, Class<? extends SearchCodeActivity> screen, String query, java.util.function.BooleanSupplier added) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(notes).getNextStartedActivityForResult();
        SearchCodeActivity search = Robolectric.buildActivity(screen, started.intent).setup().get();
        search.binding.editText.setText(query);
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.binding.recyclerView;
        // the matching code's row, laid out by the screen on the default window, is tapped where it shows
        assertTrue("the matching code is listed", ChatScreens.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        PatientScreens.tapRow(list, 0);
        assertTrue("the encounter has the code", ChatScreens.waitFor(added));
        search.finish();
        shadowOf(notes).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The shown text view with this text, under view (null when none). */
    private static View shown(View view, String text) {
        if (view.isShown() && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view shows whole on the screen. */
    private static boolean whole(View view) {
        android.graphics.Rect visible = new android.graphics.Rect();
        return view.getGlobalVisibleRect(visible) && view.getHeight() > 0 && visible.height() == view.getHeight();
    }

    private static int locationY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
