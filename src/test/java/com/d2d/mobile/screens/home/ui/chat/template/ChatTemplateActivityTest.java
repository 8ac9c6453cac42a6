package com.d2d.mobile.screens.home.ui.chat.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** The chat template picker: the practice's templates; the one picked is handed back for the message. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTemplateActivityTest {

    @Test
    public void pickATemplateForTheMessage() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            AppStart.signIn(backend, "ada@example.org", "provider");
            chat.addChatTemplate("Follow-up", "Please book a follow-up visit next week.");
            chat.addChatTemplate("Lab results", "Your lab results are in.");

            ChatTemplateActivity picker = Robolectric.buildActivity(ChatTemplateActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ChatTemplateActivity.class)).setup().get();
            RecyclerView list = picker.binding.recyclerView;
            assertTrue("the templates are listed", ChatScreens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            ChatScreens.waitFor(() -> list.getChildCount() == 2, 1000);
            list.getChildAt(0).performClick();

            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            assertEquals("Please book a follow-up visit next week.", shadowOf(picker).getResultIntent().getStringExtra("template_data"));
        } finally {
            backend.stop();
        }
    }
}
