package com.d2d.mobile.screens.chat.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** A chat opened from my chats: a sent message shows with its delivery status, and the patient's answer arrives. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatDetailActivityTest {

    /** The app keeps its socket in a static: closed after each test, it does not reach for that test's stopped backend during the next. */
    @After
    public void closeTheAppsSocket() {
        if (app.socket.AppConstants.socket != null) app.socket.AppConstants.socket.close();
    }

    @Test
    public void sentMessageShowsItsReadTickAndThePatientsAnswerArrives() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Rash");
            chat.openEncounter(room, "Headache");
            // Ada's closed chat with another patient, and its encounter
            ChatScreens.registerPatient("alan@example.org", "Alan", "Turing");
            String other = (String) chat.openRoom("alan@example.org", "ada@example.org").get("id");
            chat.openEncounter(other, "Back pain");
            chat.closeRoom(other);

            ChatDetailActivity detail = ChatScreens.openChat(home);
            ChatDetailFragment screen = ChatScreens.fragment(detail, ChatDetailFragment.class);
            assertNotNull("the chat detail shows", screen);

            screen.getBinding3().visualEditor.setText("Hello Grace");
            PatientScreens.tapShown(screen.getBinding3().btnSend);
            RecyclerView messages = screen.getBinding3().rvChat;
            assertTrue("the sent message shows", ChatScreens.runUntil(() -> ChatScreens.rowShowing(messages, "Hello Grace") != null, AppStart.LIMIT));
            assertTrue("the backend got it", ChatScreens.runUntil(() -> chat.messages(room).stream().anyMatch(m -> "Hello Grace".equals(m.get("message"))), AppStart.LIMIT));

            // the socket acknowledged it: the row shows the sent tick, not the delivered one yet
            assertTrue("the sent message shows its sent tick", ChatScreens.runUntil(() -> tick(ChatScreens.rowShowing(messages, "Hello Grace"), R.drawable.ic_chat_sent) != null, AppStart.LIMIT));
            assertEquals("no delivered tick yet", null, tick(ChatScreens.rowShowing(messages, "Hello Grace"), R.drawable.ic_chat_delivered));
            // the stored message's id is kept: it is no longer among the room's unsent messages (sent again on reconnect)
            assertTrue("no unsent message left", java.util.concurrent.CompletableFuture.supplyAsync(
                    () -> com.d2d.mobile.database.AppDatabase.getInstance().chatDao().getUnsentMessages(room)).get().isEmpty());
            // Grace's app gets the message (her chat not open): the tick turns to delivered, grey
            chat.deliverAs("grace@example.org", room);
            int grey = ContextCompat.getColor(detail, R.color.grey_b);
            assertTrue("the sent message shows as delivered", ChatScreens.runUntil(() -> {
                ImageView delivered = tick(ChatScreens.rowShowing(messages, "Hello Grace"), R.drawable.ic_chat_delivered);
                return delivered != null && new PorterDuffColorFilter(grey, PorterDuff.Mode.SRC_IN).equals(delivered.getColorFilter());
            }, 6000));

            // Grace opens the chat on her side: the message's tick turns to read
            int read = ContextCompat.getColor(detail, R.color.blue_light);
            // (her app sends the read mark again while the chat stays open)
            boolean shownRead = false;
            for (int mark = 0; mark < 3 && !shownRead; mark++) {
                chat.readAs("grace@example.org", room);
                shownRead = ChatScreens.runUntil(() -> tinted(ChatScreens.rowShowing(messages, "Hello Grace"), read), 4000);
            }
            assertTrue("the sent message shows as read", shownRead);

            chat.sendAs("grace@example.org", room, "Thanks, see you soon");
            assertTrue("Grace's answer arrives", ChatScreens.runUntil(() -> ChatScreens.rowShowing(messages, "Thanks, see you soon") != null, AppStart.LIMIT));

            // with messages in its list the screen comes to rest: no layout follows another without end
            int[] layouts = {0};
            messages.getViewTreeObserver().addOnGlobalLayoutListener(() -> layouts[0]++);
            org.robolectric.shadows.ShadowPausedLooper looper = (org.robolectric.shadows.ShadowPausedLooper) shadowOf(android.os.Looper.getMainLooper());
            long second = android.os.SystemClock.uptimeMillis() + 1000;
            long wall = System.currentTimeMillis() + 5000;
            // the screen's next second, a task at a time (a frame asking for the next one never lets the looper idle)
            while (layouts[0] < 20 && System.currentTimeMillis() < wall) {
                long next = looper.getNextScheduledTaskTime().toMillis();
                if (next == 0 || next > second) break;
                looper.runOneTask();
            }
            assertTrue("layouts in a second at rest: " + layouts[0], layouts[0] < 5);

            // the chat is live (her read mark and answer came over the socket): a second message is sent from the message box
            assertTrue("the live event came", ChatScreens.runUntil(() -> screen.getBinding3().refreshLayout.getVisibility() == View.GONE, AppStart.LIMIT));
            screen.getBinding3().visualEditor.setText("See you then");
            PatientScreens.tapShown(screen.getBinding3().btnSend);
            assertTrue("the backend got the second message", ChatScreens.runUntil(() -> chat.messages(room).stream().anyMatch(m -> "See you then".equals(m.get("message"))), AppStart.LIMIT));

            // the past encounters row opens the room's encounter list: Grace's two encounters, not Alan's
            PatientScreens.tapShown(detail.findViewById(R.id.tvPastEncounter));
            EncounterListActivity past = ChatScreens.startNext(detail, EncounterListActivity.class);
            RecyclerView encounters = ChatScreens.list(past.getWindow().getDecorView());
            assertTrue("the chat's encounters are listed", ChatScreens.waitFor(() -> ChatScreens.rowShowing(encounters, "Headache") != null
                    && ChatScreens.rowShowing(encounters, "Rash") != null));
            assertEquals("only the chat's encounters", 2, encounters.getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void twoPhotosAreSentTickedAndListedAgain() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Rash");
            chat.sendAs("grace@example.org", room, "Here is my rash");
            ChatDetailActivity detail = ChatScreens.openChat(home);
            ChatDetailFragment screen = ChatScreens.fragment(detail, ChatDetailFragment.class);
            RecyclerView rows = screen.getBinding3().rvChat;

            // two photos, each taken with the attachment's Take photo: uploaded with the photo's width and height
            takePhoto(detail, screen, 8, 6);
            takePhoto(detail, screen, 12, 10);
            ChatScreens.runUntil(() -> photoSizes(chat, room).size() == 2, 10000);
            assertEquals("the backend got both photos, with their sizes", java.util.Set.of("8x6", "12x10"), new java.util.HashSet<>(photoSizes(chat, room)));
            // each photo's row shows its sent tick, and only its photo: no message text
            assertTrue("both photos show with their sent tick", ChatScreens.runUntil(() -> photoRows(rows, R.drawable.ic_chat_sent) == 2, 10000));

            // the chat opened again lists both photos, each from the photo taken on the device, with its tick
            detail.finish();
            RecyclerView again = ChatScreens.fragment(ChatScreens.openChat(home), ChatDetailFragment.class).getBinding3().rvChat;
            assertTrue("the chat lists both photos again", ChatScreens.runUntil(() -> photoRows(again, R.drawable.ic_chat_sent) == 2, 10000));
            for (int i = 0; i < again.getChildCount(); i++) {
                View photo = again.getChildAt(i).findViewById(R.id.leftChatImage);
                if (photo != null && photo.isShown()) assertEquals("the photo is shown from the device", 1f, photo.getAlpha(), 0f);
            }
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aVoiceMessageIsRecordedThenDiscardedOrSent() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Cough");
            ChatDetailFragment screen = ChatScreens.fragment(ChatScreens.openChat(home), ChatDetailFragment.class);

            // the record button shows the recording bar; its discard hides it and sends nothing
            PatientScreens.tapShown(screen.getBinding3().chatVoiceRecording);
            PatientScreens.tapShown(screen.getBinding3().selectedStopPlaying);
            assertEquals("the recording bar is gone", View.GONE, screen.getBinding3().audioRecordingLayout.getVisibility());
            // recorded again (the microphone's sound written to the recorder's file), its stop sends it
            PatientScreens.tapShown(screen.getBinding3().chatVoiceRecording);
            java.nio.file.Files.write(new java.io.File(screen.audioFilePath).toPath(), new byte[] {1, 2, 3, 4});
            PatientScreens.tapShown(screen.getBinding3().stopPlaying);
            assertTrue("the backend got the voice message", ChatScreens.runUntil(() -> chat.messages(room).stream().anyMatch(m ->
                    m.get("media") instanceof java.util.Map && "audio/mp4".equals(((java.util.Map<?, ?>) m.get("media")).get("mimeType"))), 10000));
            assertEquals("only the one sent", 1, chat.messages(room).size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aReadMarkLeavesTheRecordingBarHiddenWhenNothingIsRecorded() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            String room = (String) chat.openRoom("grace@example.org", "ada@example.org").get("id");
            chat.openEncounter(room, "Cough");
            ChatDetailFragment screen = ChatScreens.fragment(ChatScreens.openChat(home), ChatDetailFragment.class);

            // Grace opens the chat on her side: her read mark comes over the socket as a live event
            chat.readAs("grace@example.org", room);
            assertTrue("the live event came", ChatScreens.runUntil(() -> screen.getBinding3().refreshLayout.getVisibility() == View.GONE, AppStart.LIMIT));
            assertEquals("no recording bar: nothing is being recorded", View.GONE, screen.getBinding3().audioRecordingLayout.getVisibility());
        } finally {
            backend.stop();
        }
    }

    /** The attachment's Take photo: the camera app writes a photo of this size through the file the chat hands it, and returns. */
    private static void takePhoto(ChatDetailActivity detail, ChatDetailFragment screen, int width, int height) throws Exception {
        PatientScreens.tapShown(screen.getBinding3().btnAttachment);
        ChatScreens.runUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null, 2000);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] camera = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // (the activities started for a result so far are looked through: the chat itself was one)
        assertTrue("the camera is asked", ChatScreens.runUntil(() -> (camera[0] = shadowOf(detail).getNextStartedActivityForResult()) != null
                && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(camera[0].intent.getAction()), 5000));
        android.net.Uri output = camera[0].intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream photo = detail.getContentResolver().openOutputStream(output)) {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(detail).receiveResult(camera[0].intent, android.app.Activity.RESULT_OK, null);
        org.robolectric.shadows.ShadowAlertDialog.reset();
    }

    /** The photo messages of the room the backend holds, as "widthxheight". */
    private static java.util.List<String> photoSizes(ChatRoutes chat, String room) {
        java.util.List<String> sizes = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> message : chat.messages(room)) {
            java.util.Map<?, ?> media = (java.util.Map<?, ?>) message.get("media");
            if (media != null && "image/jpeg".equals(media.get("mimeType"))) sizes.add(media.get("width") + "x" + media.get("height"));
        }
        return sizes;
    }

    /** How many laid-out rows show a photo with this status tick and no message text. */
    private static int photoRows(RecyclerView rows, int tick) {
        int photos = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View photo = row.findViewById(R.id.leftChatImage);
            if (photo != null && photo.isShown() && row.getHeight() > 0 && tick(row, tick) != null && !row.findViewById(R.id.txtMsgLeft).isShown()) photos++;
        }
        return photos;
    }

    /** The row's icon drawn from this drawable (the message status tick), or null. */
    private static ImageView tick(View row, int drawable) {
        if (row instanceof ImageView) {
            ImageView icon = (ImageView) row;
            return icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == drawable ? icon : null;
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                ImageView found = tick(((ViewGroup) row).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the row holds an icon tinted this colour (the message status tick). */
    private static boolean tinted(View row, int color) {
        if (row instanceof ImageView) {
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN).equals(((ImageView) row).getColorFilter());
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) if (tinted(((ViewGroup) row).getChildAt(i), color)) return true;
        }
        return false;
    }
}
