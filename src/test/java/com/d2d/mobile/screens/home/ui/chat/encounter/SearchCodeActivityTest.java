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
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.IcdCodeListActivity;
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

/** ICD-10 code search from an encounter's notes: the code picked is added to the encounter and shows on the notes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchCodeActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void anIcdCodePickedShowsOnTheNotes() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            var home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String encounterId = (String) chat.openEncounter((String) chat.openRoom("grace@example.org", "ada@example.org").get("id"), "Headache").get("id");
            TelraNoActivity notes = ChatScreens.openEncounterNotes(home);
            View screen = notes.getWindow().getDecorView();
            assertTrue("the notes offer to add a code", ChatScreens.waitFor(() -> AppStart.shows(screen, "Add ICD-10 code")));
            AppStart.tap(screen, "Add ICD-10 code");
            ShadowActivity.IntentForResult started = shadowOf(notes).getNextStartedActivityForResult();
            SearchCodeActivity search = Robolectric.buildActivity(IcdCodeListActivity.class, started.intent).setup().get();

            search.binding.editText.setText("hypertension");
            search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView list = search.binding.recyclerView;
            assertTrue("the matching code is listed", ChatScreens.waitFor(() -> list.getAdapter().getItemCount() == 1));
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            ChatScreens.waitFor(() -> list.getChildCount() == 1, 1000);
            list.getChildAt(0).performClick();
            List<Map<String, Object>> codes = (List<Map<String, Object>>) chat.encounter(encounterId).get("icd10_codes");
            assertTrue("the encounter has the code", ChatScreens.waitFor(() -> codes.size() == 1));
            assertEquals("I10", codes.get(0).get("code"));

            // back on the notes, the code shows
            search.finish();
            shadowOf(notes).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            assertTrue("the notes show the code", ChatScreens.waitFor(() -> AppStart.shows(screen, "I10")));
        } finally {
            backend.stop();
        }
    }
}
