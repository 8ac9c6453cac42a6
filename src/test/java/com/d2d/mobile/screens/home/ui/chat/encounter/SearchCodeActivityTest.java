package com.d2d.mobile.screens.home.ui.chat.encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import java.util.List;
import java.util.Map;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** ICD-10 code search of an encounter: the codes matching the text, the one picked added to the encounter. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchCodeActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void searchIcdCodesAndAddOneToTheEncounter() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            AppStart.signIn(backend, "ada@example.org", "provider");
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String roomId = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            String encounterId = (String) chat.openEncounter(roomId, "Headache").get("id");

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCodeActivity.class)
                    .putExtra("code", "icd").putExtra("encounter_id", encounterId);
            SearchCodeActivity search = Robolectric.buildActivity(SearchCodeActivity.class, intent).setup().get();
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
        } finally {
            backend.stop();
        }
    }
}
