package com.d2d.mobile.screens.home.ui.chat.encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** Encounter templates: a template added on the add screen is stored and listed on the template screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddEncounterTemplateActivityTest {

    @Test
    public void addATemplateThenListIt() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            AppStart.signIn(backend, "ada@example.org", "provider");

            AddEncounterTemplateActivity add = Robolectric.buildActivity(AddEncounterTemplateActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AddEncounterTemplateActivity.class)).setup().get();
            add.getBinding().titleInput.setText("Cold");
            add.getBinding().aztecNotes.setText("Rest and drink fluids.");
            add.findViewById(R.id.tvMenuRight).performClick();
            assertTrue("the template is stored", ChatScreens.waitFor(() -> chat.encounterTemplates().size() == 1));
            assertEquals("Cold", chat.encounterTemplates().get(0).get("title"));

            EncounterTemplateActivity templates = Robolectric.buildActivity(EncounterTemplateActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EncounterTemplateActivity.class)).setup().get();
            RecyclerView list = templates.binding.recyclerView;
            assertTrue("the template is listed", ChatScreens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        } finally {
            backend.stop();
        }
    }
}
