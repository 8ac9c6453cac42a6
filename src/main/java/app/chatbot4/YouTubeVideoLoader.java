/*
 * Player callback that, when d fires, extracts a YouTube id from the stored text with
 * AppUtils.getYoutubeVideoId and starts it at position 0. Mode 0 calls the player's b method
 * directly. Any other mode posts a b_2 object through the player's c instead. A null text or an id
 * that cannot be extracted leaves the player untouched.
 */
package app.chatbot4;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import app.common.AppUtils;

import io.e_2;

import kotlin.jvm.internal.Intrinsics;

import jo.a_2;

import mo.b_2;

public final class YouTubeVideoLoader extends a_2 {
    public final int id;
    /**
     * Holds the text passed to getYoutubeVideoId, not an id that has already been extracted.
     */
    public final String videoId;

    public YouTubeVideoLoader(String videoId, int id) {
        this.id = id;
        this.videoId = videoId;
    }

    @Override // jo.a_2
    public final void d(e_2 youTubePlayer) {
        switch (this.id) {
            case 0:
                // Both branches assume the player is a WebViewYouTubePlayer, so any other
                // implementation makes the cast throw ClassCastException.
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                String url = this.videoId;
                if (url != null) {
                    String youtubeId = AppUtils.getYoutubeVideoId(url);
                    if (youtubeId != null) {
                        ((WebViewYouTubePlayer) youTubePlayer).b(youtubeId, 0.0f);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                String cueUrl = this.videoId;
                if (cueUrl != null) {
                    String cueId = AppUtils.getYoutubeVideoId(cueUrl);
                    if (cueId != null) {
                        WebViewYouTubePlayer webViewYouTubePlayer = (WebViewYouTubePlayer) youTubePlayer;
                        webViewYouTubePlayer.c.post(new b_2(webViewYouTubePlayer, cueId, 0.0f, 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
