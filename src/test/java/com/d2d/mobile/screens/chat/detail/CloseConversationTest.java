/*
 * Drives the provider app against an in-process backend. It seeds a patient, a room with an
 * encounter and one patient message, then closes the conversation from the chat detail screen and
 * follows it into the closed-chats tab. Backend state is read through ChatRoutes, while the
 * screens are polled with ChatScreens.waitFor because replies arrive after each tap. The base URL
 * property is set to the started backend before any screen opens, and the backend is stopped in
 * finally whatever fails.
 */
package com.d2d.mobile.screens.chat.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClosedChatsFragment;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** Closing a conversation from its chat: the backend closes the room, the screen says so, and the Closed tab lists it and opens its history. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CloseConversationTest {

    @Test
    public void closedConversationMovesToClosedAndItsHistoryOpens() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            // start() returns the backend's base address. Setting it here, before the sign-in on
            // the next lines, points the app's requests in this test at this backend.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // openRoom returns a map, and its "id" is the room key that openEncounter, sendAs and
            // room() take later.
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Headache");
            chat.sendAs("grace@example.org", room, "My head still hurts");

            // the chat opens with its earlier message
            ChatDetailActivity detail = ChatScreens.openChat(home);
            ChatDetailFragment screen = ChatScreens.fragment(detail, ChatDetailFragment.class);
            // Until a row with the text is visible, rowShowing returns null, so waitFor keeps
            // polling while the messages load.
            assertTrue("the earlier message shows", ChatScreens.waitFor(() -> ChatScreens.rowShowing(screen.getBinding3().rvChat, "My head still hurts") != null));

            // close the conversation and confirm
            PatientScreens.tapShown(detail.findViewById(R.id.llCloseChat));
            // The condition never holds, so this call can only end by running out its limit of
            // 200. That gives the confirm dialog time to be shown before getLatestDialog reads it.
            ChatScreens.waitFor(() -> false, 200);
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The cast assumes the latest dialog is an AppCompat AlertDialog; its positive button
            // confirms the close.
            PatientScreens.tapShown(((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // Integer.valueOf(0).equals gives false rather than a NullPointerException while the
            // room map has no isActive value yet.
            assertTrue("the backend closed the room", ChatScreens.waitFor(() -> Integer.valueOf(0).equals(chat.room(room).get("isActive"))));
            assertTrue("the screen shows the chat closed", ChatScreens.waitFor(() -> "This conversation is closed".equals(screen.getBinding3().tvClosedChat.getText().toString())));
            // Finishing the detail screen returns to home before the tab is tapped.
            detail.finish();

            // the closed tab (tapped where its tab strip shows it) lists it, and its row, tapped where it shows, opens the history
            ChatScreens.tapChatTab(home, 1);
            // The closed tab's fragment may not exist yet when tapChatTab returns, so it is
            // awaited first and only then looked up on the next line.
            assertTrue(ChatScreens.waitFor(() -> ChatScreens.fragment(home, ClosedChatsFragment.class) != null));
            ClosedChatsFragment closed = ChatScreens.fragment(home, ClosedChatsFragment.class);
            RecyclerView closedList = ChatScreens.list(closed.getView());
            assertTrue("the closed tab shows the chat", ChatScreens.waitFor(() -> ChatScreens.rowShowing(closedList, "Grace") != null));
            // Row 0 is the only closed conversation this test creates.
            PatientScreens.tapRow(closedList, 0);
            ChatScreens.waitFor(() -> false, 200);
            ChatDetailActivity history = ChatScreens.startNext(home, ChatDetailActivity.class);
            ChatDetailFragment historyScreen = ChatScreens.fragment(history, ChatDetailFragment.class);
            assertTrue("the history shows", ChatScreens.waitFor(() -> ChatScreens.rowShowing(historyScreen.getBinding3().rvChat, "My head still hurts") != null));
            // No wait is needed here, because the assertion just before already waited for the
            // history to load.
            assertEquals("it shows closed", "This conversation is closed", historyScreen.getBinding3().tvClosedChat.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
