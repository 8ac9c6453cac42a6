/*
 * Drives one provider session against a local test backend: the backend's URL becomes the app's
 * base URL, a room and an encounter are opened, and the test walks from the encounter notes to
 * Edit and then to the template list. Robolectric only records activities started for a result, so
 * the test builds each started screen from its recorded intent. It then hands that screen's result
 * code and intent back to the screen that started it, as Android would on return. Each step relies
 * on the one before it, because each screen is reached from the previous one's intent.
 */
package com.d2d.mobile.screens.home.ui.chat.encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import start.AppStart;

/**
 * Encounter templates, from an encounter's notes (Edit, Choose template): a template added with the toolbar's add is stored,
 * listed and found by the search; the search cleared, the template's title picks it for the notes (each tapped where the
 * screen put it).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddEncounterTemplateActivityTest {

    @Test
    public void addATemplateThenSearchIt() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            // The URL from start() is set before sign-in, so every call the app makes from then on
            // goes to this backend.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            var home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // The encounter needs a room's id, so the room is opened first and its id is passed
            // straight in.
            chat.openEncounter((String) chat.openRoom("grace@example.org", "ada@example.org").get("id"), "Headache");
            TelraNoActivity notes = ChatScreens.openEncounterNotes(home);
            View screen = notes.getWindow().getDecorView();
            assertTrue("the notes offer Edit", ChatScreens.waitFor(() -> AppStart.shows(screen, "Edit")));
            AppStart.tap(screen, "Edit");
            AddEncounterTemplateActivity edit = ChatScreens.startNext(notes, AddEncounterTemplateActivity.class);
            PatientScreens.tapShown(edit.getBinding().chooseTemplate);
            EncounterTemplateActivity templates = ChatScreens.startNext(edit, EncounterTemplateActivity.class);

            PatientScreens.tapShown(templates.findViewById(R.id.ivLogout));
            // The add button only records the intent; nothing runs until the test builds the
            // activity from it.
            ShadowActivity.IntentForResult started = shadowOf(templates).getNextStartedActivityForResult();
            assertEquals("the toolbar's add opens the add screen", AddEncounterTemplateActivity.class.getName(), started.intent.getComponent().getClassName());
            AddEncounterTemplateActivity add = Robolectric.buildActivity(AddEncounterTemplateActivity.class, started.intent).setup().get();
            add.getBinding().titleInput.setText("Cold");
            add.getBinding().aztecNotes.setText("Rest and drink fluids.");
            PatientScreens.tapShown(add.findViewById(R.id.tvMenuRight));
            // Polls both conditions together: the backend's stored template list must reach one
            // entry and the add screen must be finishing after its save.
            assertTrue("the template is stored and its screen closes", ChatScreens.waitFor(() -> chat.encounterTemplates().size() == 1 && add.isFinishing()));
            assertEquals("Cold", chat.encounterTemplates().get(0).get("title"));
            // Without this hand-back, the template list would not learn of the new template, and
            // the count wait below would time out.
            shadowOf(templates).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            RecyclerView list = templates.binding.recyclerView;
            assertTrue("the template is listed", ChatScreens.waitFor(() -> list.getAdapter().getItemCount() == 1));

            templates.binding.editText.setText("flu");
            assertTrue("no title matches", ChatScreens.waitFor(() -> list.getAdapter().getItemCount() == 0
                    && AppStart.shows(templates.getWindow().getDecorView(), "No records found")));
            // "co" matches "Cold", so the search ignores letter case. The next line checks the
            // count without waiting, so the filter must update the list at once.
            templates.binding.editText.setText("co");
            assertEquals("the search finds the template", 1, list.getAdapter().getItemCount());
            // the search's clear mark, then the template's title, each tapped where the screen put it: the template is picked
            PatientScreens.tapShown(templates.binding.imageView);
            assertEquals("", templates.binding.editText.getText().toString());
            PatientScreens.tapShown(PatientScreens.shownRow(list, 0).findViewById(R.id.tvData));
            assertTrue("the pick closes the templates", templates.isFinishing());
            // The templates screen's own intent stands in for the request, and its result names
            // the picked template on the edit screen.
            shadowOf(edit).receiveResult(templates.getIntent(), shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
            assertEquals("the notes name the template picked", "Cold", edit.getBinding().labelChooseTemplate.getText().toString());
        } finally {
            // Runs in finally, so the server stops even when an assertion fails.
            backend.stop();
        }
    }
}
