/*
 * Runs the chat template flow against a local BackendServer: a signed-in provider opens a chat
 * with a registered patient and taps the template view. The ChatTemplateActivity that the chat
 * starts for a result is built from the captured intent. The test adds a template there and waits
 * until both it and the template seeded on the backend show as rows. It then taps the new row,
 * feeds the template screen's result back into the chat, and waits for the message editor to hold
 * the template's text.
 */
package com.d2d.mobile.screens.home.ui.chat.template;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import start.AppStart;

/** Chat templates, from a chat's Custom templates: a template added with the toolbar's add shows in the list beside another; the row picked goes into the message. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTemplateActivityTest {

    @Test
    public void addATemplateThenPickItForTheMessage() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            // Set before any screen is built, so the app's API client sends its requests to this
            // test's backend, whose base URL start() returns.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            var home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            chat.openRoom("grace@example.org", "ada@example.org");
            chat.addChatTemplate("Lab results", "Your lab results are in.");
            ChatDetailActivity detail = ChatScreens.openChat(home);
            PatientScreens.tapShown(detail.findViewById(R.id.templateView));
            // Robolectric records the started activity instead of launching it; this intent builds
            // the template screen and later keys the result handed back.
            ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
            ChatTemplateActivity templates = Robolectric.buildActivity(ChatTemplateActivity.class, started.intent).setup().get();

            MoreScreens.tapScrolled(templates.findViewById(R.id.ivLogout));
            templates.inputText.setText("Follow-up");
            templates.aztecText.setText("Please book a follow-up visit next week, at a time that suits you.");
            MoreScreens.tapScrolled(templates.progressButton);
            RecyclerView list = templates.binding.recyclerView;
            assertTrue("the template added shows in the list, with the other", ChatScreens.waitFor(() -> ChatScreens.rowShowing(list, "Follow-up") != null
                    && ChatScreens.rowShowing(list, "Lab results") != null));
            View row = ChatScreens.rowShowing(list, "Follow-up");
            // The row must lie fully within the list's height, so the tap below lands on the row
            // and not on a clipped or off-screen view.
            assertTrue("its row is on the screen", row.isShown() && row.getHeight() > 0 && row.getBottom() <= list.getHeight());
            // a tap at the middle of its row, on the template's words
            PatientScreens.tapShown(row);

            assertTrue(templates.isFinishing());
            // The result code and intent are passed to the chat by hand, because finishing the
            // template screen does not deliver them here.
            shadowOf(detail).receiveResult(started.intent, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
            assertTrue("the message holds the template's words", ChatScreens.waitFor(() -> "Please book a follow-up visit next week, at a time that suits you."
                    .equals(((TextView) detail.findViewById(R.id.visualEditor)).getText().toString())));
        } finally {
            // Runs even after a failed assertion, so the server never outlives the test.
            backend.stop();
        }
    }
}
