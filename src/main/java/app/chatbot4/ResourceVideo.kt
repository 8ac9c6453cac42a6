package app.chatbot4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppUtils

// A resource's featured video inside its chat bot card: a 200dp frame with a play mark; a tap
// opens the full-screen player (FullScreenVideoActivity through FullScreenClickListener).

/** A Vimeo video: its page plays in the full-screen web player. */
@Composable
internal fun VimeoPlayer(url: String) {
    VideoFrame(url, 1)
}

/** Any other video: a YouTube link plays in the full-screen web player, a file or stream in the video view. */
@Composable
internal fun VideoPlayer(url: String) {
    VideoFrame(url, if (AppUtils.getYoutubeVideoId(url) != null) 1 else 0)
}

/** mode is FullScreenClickListener's: 0 the video view, 1 the web player. */
@Composable
private fun VideoFrame(url: String, mode: Int) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(smallPadding)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black)
            .clickable { FullScreenClickListener(context, mode, url).onClick(null) },
        contentAlignment = Alignment.Center
    ) {
        BasicText("\u25B6", style = TextStyle(color = Color.White, fontSize = 40.sp))
    }
}
