package com.d2d.mobile.screens.home.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.callbacks2.ClosedChatsFragment;
import app.callbacks2.MyChatFragment;
import app.callbacks2.OtherChatsAdapter;
import app.callbacks2.OtherChatsFragment;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import java.util.List;
import java.util.stream.Collectors;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** Home's chat tabs: the provider's own open chats, the closed ones and other providers' chats, as the backend holds them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatsFragmentTest {

    /** The app keeps its socket in a static: closed after each test, it does not reach for that test's stopped backend during the next. */
    @org.junit.After
    public void closeTheAppsSocket() {
        if (app.socket.AppConstants.socket != null) app.socket.AppConstants.socket.close();
    }

    @Test
    public void chatTabsListTheBackendsRoomsEachInItsTab() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatScreens.registerPatient("alan@example.org", "Alan", "Turing");
            ChatScreens.registerPatient("carol@example.org", "Carol", "Shaw");
            ChatScreens.registerProvider("bob@example.org", "Bob", "Kahn");
            chat.openRoom("grace@example.org", "ada@example.org");
            String closed = (String) chat.openRoom("alan@example.org", "ada@example.org").get("id");
            chat.closeRoom(closed);
            chat.openRoom("carol@example.org", "bob@example.org");

            MyChatFragment mine = ChatScreens.openChatTab(home, MyChatFragment.class);
            assertTrue("my chats list a room", ChatScreens.waitFor(() -> mine.getViewModel().adapter.getItemCount() > 0));
            assertEquals(1, mine.getViewModel().adapter.getItemCount());
            assertEquals(List.of("Grace"), patients(mine.getViewModel().adapter.getRoomAt(0)));
            // the room's time, as the stand-in writes it, reads as just now (nine fraction digits read as milliseconds put it days ahead)
            assertTrue("the row's time reads as just now", ChatScreens.waitFor(() -> ChatScreens.texts(ChatScreens.list(mine.getView())).contains(" min. ago")));
            // the search field takes a tap where it shows (the Show-unread switch under it stays off), its clear button empties it
            android.widget.EditText search = mine.getBinding18().searchInput;
            PatientScreens.tapShown(search);
            assertTrue("the search field has the focus", search.hasFocus());
            assertFalse("show unread only stays off", mine.getBinding18().toggleSwitch.isChecked());
            search.setText("Gra");
            PatientScreens.tapShown(mine.getBinding18().imageView);
            assertEquals("the search is cleared", "", search.getText().toString());

            // the Closed tab, tapped where the tab strip shows it
            ChatScreens.tapChatTab(home, 1);
            assertTrue(ChatScreens.waitFor(() -> ChatScreens.fragment(home, ClosedChatsFragment.class) != null));
            ClosedChatsFragment closedTab = ChatScreens.fragment(home, ClosedChatsFragment.class);
            assertTrue("the closed tab lists the closed chat", ChatScreens.waitFor(() -> closedTab.getViewModel().adapter.getItemCount() > 0));
            assertEquals(List.of("Alan"), patients(closedTab.getViewModel().adapter.getRoomAt(0)));
            assertEquals(1, closedTab.getViewModel().adapter.getItemCount());
            // the list has the room the tab leaves: its row shows the patient on the screen
            assertTrue("the closed row shows", ChatScreens.waitFor(() -> shown(ChatScreens.list(closedTab.getView()), "Alan")));

            ChatScreens.tapChatTab(home, 2);
            assertTrue(ChatScreens.waitFor(() -> ChatScreens.fragment(home, OtherChatsFragment.class) != null));
            OtherChatsFragment otherTab = ChatScreens.fragment(home, OtherChatsFragment.class);
            OtherChatsAdapter others = otherTab.getViewModel().roomsAdapter;
            assertTrue("the other tab lists Bob's chat", ChatScreens.waitFor(() -> others.getItemCount() > 0));
            assertEquals(1, others.getItemCount());
            assertEquals(List.of("Carol"), patients((RoomWithMembersEncounters) others.rooms.get(0)));
            assertTrue("the other row shows", ChatScreens.waitFor(() -> shown(ChatScreens.list(otherTab.getView()), "Carol")));
            // its message, tapped where it shows, opens Bob's chat to read
            app.databinding.ChatItemBinding otherRow = androidx.databinding.DataBindingUtil.getBinding(PatientScreens.shownRow(ChatScreens.list(otherTab.getView()), 0));
            com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(otherRow.messageText);
            ChatScreens.waitFor(() -> false, 200);
            android.content.Intent read = ChatScreens.startNext(home, com.d2d.mobile.screens.chat.detail.ChatDetailActivity.class).getIntent();
            assertEquals("Carol", patients((RoomWithMembersEncounters) read.getSerializableExtra("room")).get(0));
            assertEquals(1, read.getSerializableExtra("other_chat_room"));
            assertEquals("the other tab's no-records view is hidden while it lists rows", android.view.View.GONE, otherTab.binding24.noData.getRoot().getVisibility());

            // back on my chats, the closed and other rooms stored meanwhile stay out of it
            ChatScreens.tapChatTab(home, 0);
            assertTrue(ChatScreens.waitFor(() -> ChatScreens.fragment(home, MyChatFragment.class) != null));
            MyChatFragment mineAgain = ChatScreens.fragment(home, MyChatFragment.class);
            ChatScreens.waitFor(() -> false, 2000);
            assertEquals(1, mineAgain.getViewModel().adapter.getItemCount());
            assertEquals(List.of("Grace"), patients(mineAgain.getViewModel().adapter.getRoomAt(0)));
        } finally {
            backend.stop();
        }
    }

    /** A patient's message the provider has not read is counted on the chat's row in my chats. */
    @Test
    public void aPatientsUnreadMessageIsCountedOnTheChatsRow() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.sendAs("grace@example.org", room, "Better, thanks");

            MyChatFragment mine = ChatScreens.openChatTab(home, MyChatFragment.class);
            androidx.recyclerview.widget.RecyclerView rows = ChatScreens.list(mine.getView());
            ChatScreens.waitFor(() -> rows.getChildCount() > 0 && PatientScreens.texts(rows.getChildAt(0)).contains("1"));
            assertTrue("Grace's message counted: " + PatientScreens.texts(rows.getChildAt(0)), PatientScreens.texts(rows.getChildAt(0)).contains("1"));

            // the chat opened (its message shown) and left: the message is read, and the row counts it no more
            com.d2d.mobile.screens.chat.detail.ChatDetailActivity detail = ChatScreens.openChat(home);
            androidx.recyclerview.widget.RecyclerView messages = ChatScreens.fragment(detail, com.d2d.mobile.screens.chat.detail.ChatDetailFragment.class).getBinding3().rvChat;
            assertTrue("the chat shows Grace's message", ChatScreens.runUntil(() -> ChatScreens.rowShowing(messages, "Better, thanks") != null, AppStart.LIMIT));
            detail.finish();
            ChatScreens.waitFor(() -> rows.getChildCount() > 0 && !PatientScreens.texts(rows.getChildAt(0)).contains("1"));
            assertFalse("the read message is no longer counted: " + PatientScreens.texts(rows.getChildAt(0)), PatientScreens.texts(rows.getChildAt(0)).contains("1"));
        } finally {
            backend.stop();
        }
    }

    /** Another provider's chat taken over from its row's name (the dialog's Yes): the chat opens, and becomes the provider's, in my chats. */
    @Test
    public void anOtherProvidersChatTakenOverBecomesMine() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("carol@example.org", "Carol", "Shaw");
            ChatScreens.registerProvider("bob@example.org", "Bob", "Kahn");
            Object room = ChatRoutes.of(backend).openRoom("carol@example.org", "bob@example.org").get("id");
            ChatScreens.openChatTab(home, MyChatFragment.class);
            ChatScreens.tapChatTab(home, 2);
            assertTrue(ChatScreens.waitFor(() -> ChatScreens.fragment(home, OtherChatsFragment.class) != null));
            OtherChatsFragment otherTab = ChatScreens.fragment(home, OtherChatsFragment.class);
            assertTrue("the other row shows", ChatScreens.waitFor(() -> shown(ChatScreens.list(otherTab.getView()), "Carol")));
            app.databinding.ChatItemBinding otherRow = androidx.databinding.DataBindingUtil.getBinding(PatientScreens.shownRow(ChatScreens.list(otherTab.getView()), 0));
            com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled(otherRow.nameText);
            assertTrue(ChatScreens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
            PatientScreens.tapShown(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            android.app.Activity chat = AppStart.until(home, shown -> shown instanceof com.d2d.mobile.screens.chat.detail.ChatDetailActivity);
            assertTrue("the taken-over chat opens", chat instanceof com.d2d.mobile.screens.chat.detail.ChatDetailActivity);
            assertEquals("its room", room, ((RoomWithMembersEncounters) chat.getIntent().getSerializableExtra("room")).getRoom().getId());
            assertTrue("the chat with Carol", ChatScreens.texts(chat.getWindow().getDecorView()).contains("Carol"));
            chat.onBackPressed();
            // the host ends the finished chat as Android does (left open, it would answer the next test's room of that id)
            android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            host.callActivityOnPause(chat);
            host.callActivityOnStop(chat);
            host.callActivityOnDestroy(chat);
            ChatScreens.tapChatTab(home, 0);
            MyChatFragment mine = ChatScreens.fragment(home, MyChatFragment.class);
            assertTrue("my chats list Carol's chat", ChatScreens.waitFor(() -> mine.getViewModel().adapter.getItemCount() == 1));
            assertEquals(List.of("Carol"), patients(mine.getViewModel().adapter.getRoomAt(0)));
        } finally {
            backend.stop();
        }
    }

    /** Whether the list's first row, where the screen puts it, shows this text on the screen. */
    private static boolean shown(androidx.recyclerview.widget.RecyclerView list, String text) {
        android.view.View row = PatientScreens.shownRow(list, 0);
        return row != null && row.getGlobalVisibleRect(new android.graphics.Rect()) && ChatScreens.texts(row).contains(text);
    }

    /** The first names of the room's patients (the name its row shows). */
    private static List<String> patients(RoomWithMembersEncounters room) {
        return room.getMembers().stream().filter(m -> "patient".equals(m.getUserType())).map(m -> m.getFirstName()).collect(Collectors.toList());
    }
}
