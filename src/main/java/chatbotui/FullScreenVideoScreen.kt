/*
 * Compose hosts classic Android views here: each AndroidView factory builds its WebView or
 * VideoView once, with sourceUrl read only at that moment, and the Box layers the close mark over
 * whichever player isYoutube picked.
 */
package chatbotui

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The chat bot's full-screen video: a YouTube link plays in a web view (the link's own player page),
 * any other source in a VideoView with playback controls, started at once. The close mark at the top
 * end runs onClose.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun FullScreenVideoScreen(sourceUrl: String, isYoutube: Boolean, onClose: () -> Unit) {
    // The black background fills any area the video does not cover, as with letterboxed clips.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (isYoutube) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        // This lets the player page start playback without a tap.
                        settings.mediaPlaybackRequiresUserGesture = false
                        // A plain WebViewClient keeps links the page opens inside this view
                        // instead of handing them to a browser app.
                        webViewClient = WebViewClient()
                        webChromeClient = WebChromeClient()
                        loadUrl(sourceUrl)
                    }
                }
            )
        } else {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    VideoView(context).apply {
                        val controller = MediaController(context)
                        // Anchoring to the VideoView places the playback controls over the video.
                        controller.setAnchorView(this)
                        setMediaController(controller)
                        setVideoURI(Uri.parse(sourceUrl))
                        // VideoView does not play by itself, so playback starts once the media is
                        // prepared.
                        setOnPreparedListener { it.start() }
                    }
                }
            )
        }
        // Drawn last, so it stacks above the player; TopEnd follows layout direction, the right
        // corner in left-to-right layouts.
        BasicText(
            text = "\u2715",
            style = TextStyle(color = Color.White, fontSize = 22.sp),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .clickable { onClose() }
        )
    }
}
