package com.d2d.mobile.screens.video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.socket.AppConstants;
import app.socket.CallState;
import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.fcm.MyFirebaseNotificationService;
import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.google.firebase.messaging.RemoteMessage;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import start.AppStart;

/** Video calls: one the provider starts from a patient's row, one the patient places (its push), each connected to its room and ended (the caller out of the room too), one declined. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoCallActivityTest {
    private BackendServer backend;
    private ChatRoutes chat;
    private ProviderHomeActivity home;
    private String room;

    /** Grace, a patient, and Ada, the provider signed in, share a chat room with an open encounter. */
    @Before
    public void signIn() throws Exception {
        backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        chat = ChatRoutes.of(backend);
        ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
        home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
        room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
        chat.openEncounter(room, "Headache");
    }

    @After
    public void stopBackend() {
        // the app's socket to this backend is closed, or the next test's sign-in finds it connected and keeps it
        if (AppConstants.socket != null) AppConstants.socket.close();
        backend.stop();
    }

    @Test
    public void aCallFromAPatientsRowConnectsAndEndsBackOnTheChat() throws Exception {
        RecyclerView rows = PatientScreens.patientList(home).getBinding10().getVitalsRecycleView();
        AppStart.until(home, shown -> AppConstants.isConnected && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        PatientScreens.tapRowButton(rows, 0, R.id.lnPatientListVideoCall);
        // the patient's encounter is open: continue it
        AppStart.until(home, s -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the backend's view of the call too: a call view kept from an earlier call may still say connected
        Activity shown = AppStart.until(home, s -> s instanceof ChatDetailActivity && !chat.callsTo("grace@example.org").isEmpty() && java.util.List.of("2").equals(chat.callParticipants(room)) && connected());
        assertEquals("the patient is rung", room, chat.callsTo("grace@example.org").get(0).get("roomId"));
        assertTrue("the call connects: " + status(), connected());
        assertEquals(java.util.List.of("2"), chat.callParticipants(room));

        CallState.connectActionFab.performClick();
        AppStart.until(shown, s -> CallState.room == null && chat.callParticipants(room).isEmpty());
        assertEquals("the room reported its end", null, CallState.room);
        assertEquals("the call's overlay is gone", null, AppGlobals.callView.getParent());
        assertFalse("back on the chat", shown.isFinishing());
        assertTrue("the provider left the call", chat.callParticipants(room).isEmpty());
    }

    @Test
    public void anIncomingCallConnectsOnAcceptAndEndsForTheCallerToo() throws Exception {
        // the patient calls: the push reaches the app as the host delivers it
        java.util.Map<String, String> push = chat.callFrom("grace@example.org", room, "ada@example.org");
        Robolectric.setupService(MyFirebaseNotificationService.class).onMessageReceived(new RemoteMessage("call-1", push, null));
        Activity shown = AppStart.until(home, s -> s instanceof VideoCallActivity);
        assertTrue(shown instanceof VideoCallActivity);
        assertEquals("an incoming call offers accept", View.VISIBLE, CallState.acceptActionFab.getVisibility());
        assertFalse("not connected before it is accepted", connected());

        CallState.acceptActionFab.performClick();
        AppStart.until(shown, s -> connected());
        assertTrue("the call connects: " + status(), connected());
        assertEquals(java.util.List.of("1", "2"), chat.callParticipants(room));

        CallState.connectActionFab.performClick();
        AppStart.until(shown, s -> s.isFinishing() && CallState.room == null && chat.callParticipants(room).isEmpty());
        assertTrue("the call screen closes", shown.isFinishing());
        assertTrue("back on home", !home.isFinishing());
        assertTrue("the caller is out of the call's room too", chat.callParticipants(room).isEmpty());

        // she calls again: the call declined, she is out of the call's room
        push = chat.callFrom("grace@example.org", room, "ada@example.org");
        Robolectric.setupService(MyFirebaseNotificationService.class).onMessageReceived(new RemoteMessage("call-2", push, null));
        Activity again = AppStart.until(home, s -> s instanceof VideoCallActivity && s != shown);
        assertEquals(java.util.List.of("1"), chat.callParticipants(room));
        CallState.declineLayout.performClick();
        AppStart.until(again, s -> chat.callParticipants(room).isEmpty());
        assertTrue("the declined caller is out of the call's room", chat.callParticipants(room).isEmpty());
    }

    private static String status() {
        return CallState.videoStatusTextView == null ? null : String.valueOf(CallState.videoStatusTextView.getText());
    }

    private boolean connected() {
        return ("Connected to " + room).equals(status());
    }
}
