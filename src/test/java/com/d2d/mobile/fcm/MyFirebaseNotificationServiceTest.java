package com.d2d.mobile.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.callbacks2.MyChatFragment;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

import java.util.Map;

/** Message pushes, delivered as the host delivers them and tapped: each opens what the app opens for its type. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyFirebaseNotificationServiceTest {

    @Test
    public void aBroadcastOpensHomeAndAChatMessageOpensItsChat() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            Activity shown = AppStart.signIn(backend, "ada@example.org", "provider");
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Headache");
            // the provider has seen the chat among theirs (the phone keeps it)
            MyChatFragment mine = ChatScreens.openChatTab(ChatScreens.home(shown), MyChatFragment.class);
            assertTrue("my chats list the room", ChatScreens.waitFor(() -> mine.getViewModel().adapter.getItemCount() > 0, 8000));

            // a broadcast (type 1): home opens, and nothing on it
            tap(push("1", "{\"data\":{\"payload\":{\"messageInfo\":\"m1\"}}}", "Clinic news"));
            Activity before = shown;
            shown = AppStart.until(shown, screen -> screen instanceof ProviderHomeActivity && screen != before);
            shown = AppStart.follow(shown, 3000);
            assertTrue(String.valueOf(shown), shown instanceof ProviderHomeActivity);

            // a chat message (type 2): its chat opens
            tap(push("2", "{\"data\":{\"payload\":{\"roomInfo\":\"" + room + "\"}}}", "Hello"));
            shown = AppStart.until(shown, screen -> screen instanceof ChatDetailActivity);
            assertTrue(String.valueOf(shown), shown instanceof ChatDetailActivity);
            assertEquals(room, ((RoomWithMembersEncounters) shown.getIntent().getSerializableExtra("room")).getRoom().getId());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aPushWithACallbackUrlStillShows() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            String site = backend.start();
            System.setProperty(ApiClient.BASE_URL_PROPERTY, site);
            AppStart.signIn(backend, "ada@example.org", "provider");
            // the push names the address its delivery is reported to: its notification shows all the same
            Notification shown = push("1", "{\"data\":{\"payload\":{\"messageInfo\":\"m2\"}}}", "Clinic hours",
                    "callback_url", site + "/api/notifications/m2/delivered");
            assertTrue(shown.contentIntent != null);
        } finally {
            // the app's socket to this backend is closed, or the next test's sign-in finds it connected and keeps it
            if (app.socket.AppConstants.socket != null) app.socket.AppConstants.socket.close();
            backend.stop();
        }
    }

    @Test
    public void aPushShowsTheAppsNotificationIcon() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            AppStart.signIn(backend, "ada@example.org", "provider");
            Notification shown = push("1", "{\"data\":{\"payload\":{\"messageInfo\":\"m3\"}}}", "Clinic closed");
            // the small icon is the app's notification icon, not whatever drawable a rebuild put at its number
            assertEquals("ic_notification", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(shown.getSmallIcon().getResId()));
        } finally {
            if (app.socket.AppConstants.socket != null) app.socket.AppConstants.socket.close();
            backend.stop();
        }
    }

    /** Delivers a message push of this type (and these further pairs) to the app's push service; returns the notification it shows. */
    private static Notification push(String responseType, String response, String body, String... more) {
        Map<String, String> data = new java.util.HashMap<>(Map.of("responseType", responseType, "response", response, "sound", "default",
                "notification", "{\"title\":\"Grace Hopper\",\"body\":\"" + body + "\"}"));
        for (int i = 0; i + 1 < more.length; i += 2) data.put(more[i], more[i + 1]);
        Robolectric.buildService(MyFirebaseNotificationService.class).create().get().onMessageReceived(new RemoteMessage("p" + responseType, data, null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (body.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) return notification;
        }
        throw new AssertionError("no notification shows " + body);
    }

    private static void tap(Notification notification) throws Exception {
        notification.contentIntent.send();
    }
}
