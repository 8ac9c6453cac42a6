/*
 * Checks that an uploaded mp4 shared by the chat bot reaches the full-screen player's VideoView.
 * The test seeds a "resources" step pointing at a file on the backend, checks in to the bot, taps
 * the play symbol, and reads the view's URI. The Robolectric host plays nothing, so the test
 * registers media info for the URL, prepares its own MediaPlayer and hands it to the view's
 * prepared listener. Finally it asserts that the screen started playback.
 */
package com.d2d.mobile.screens.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import start.AppStart;

import java.util.Map;

/** A video the chat bot shares plays in the full-screen video screen: a file in the video view (a YouTube link in the web player). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FullScreenVideoActivityTest {

    @Test
    public void theBotsMp4PlaysInTheVideoView() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            String base = backend.start();
            System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
            // The path is appended directly to the address start() returned.
            String video = base + "media/sleep-hygiene.mp4";
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatRoutes.of(backend).addChatBotStep("grace@example.org", "resources", "Here is a short video for you.")
                    .put("resource", Map.of("title", "Sleep hygiene", "featured_video_source", "upload", "featured_video_url", video));

            ChatBotActivity bot = BotScreens.checkIn(backend, "Grace Hopper");
            // Waiting for the resource title before tapping ensures the step has arrived over the
            // socket.
            AppStart.until(bot, shown -> BotScreens.shows(bot, "Sleep hygiene"));
            assertTrue("the video shows", BotScreens.tap(bot, "\u25B6"));
            FullScreenVideoActivity player = (FullScreenVideoActivity) AppStart.until(bot, shown -> shown instanceof FullScreenVideoActivity);
            VideoView view = videoView(player.getWindow().getDecorView());
            assertTrue("the video view shows", view != null);
            assertEquals(video, shadowOf(view).getVideoURIString());
            // the host's media player prepares the file; the screen starts it then
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60000, 0));
            MediaPlayer media = new MediaPlayer();
            media.setDataSource(video);
            media.prepare();
            // The shadow never prepares on its own, so the listener the screen installed is called
            // directly with the prepared player.
            shadowOf(view).getOnPreparedListener().onPrepared(media);
            assertTrue("the video plays", media.isPlaying());
        } finally {
            backend.stop();
        }
    }

    /**
     * Searches the view tree depth first and returns the first VideoView, or null when there is
     * none.
     */
    private static VideoView videoView(View view) {
        if (view instanceof VideoView) return (VideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView inside = videoView(((ViewGroup) view).getChildAt(i));
                if (inside != null) return inside;
            }
        }
        return null;
    }
}
