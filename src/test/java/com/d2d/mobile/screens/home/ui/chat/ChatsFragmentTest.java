package com.d2d.mobile.screens.home.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callbacks2.MyChatFragment;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import java.util.Map;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** Home's chat tab: the provider's own open chats, as the backend holds them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatsFragmentTest {

    @Test
    public void myChatsListTheProvidersOpenRooms() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatScreens.registerPatient("alan@example.org", "Alan", "Turing");
            chat.openRoom("grace@example.org", "ada@example.org");
            String closed = (String) chat.openRoom("alan@example.org", "ada@example.org").get("id");
            chat.closeRoom(closed);

            MyChatFragment mine = ChatScreens.openChatTab(home, MyChatFragment.class);

            assertTrue("my chats list a room", ChatScreens.waitFor(() -> mine.getViewModel().adapter.getItemCount() > 0, 8000));
            assertEquals(1, mine.getViewModel().adapter.getItemCount());
            RoomWithMembersEncounters shown = mine.getViewModel().adapter.getRoomAt(0);
            assertTrue(shown.getMembers().stream().anyMatch(m -> "Grace".equals(m.getFirstName())));
        } finally {
            backend.stop();
        }
    }
}
