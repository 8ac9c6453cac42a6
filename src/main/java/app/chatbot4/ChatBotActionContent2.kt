/*
 * Renders a chatbot action in one of three ways chosen by an integer type. Type 0 shows the
 * questionnaire title in bold, and type 1 shows the resource intro in bold above its content in
 * regular text. Any other value shows the resource's featured media. Media prefers video when both
 * the source and the URL are non-empty, and falls back to the featured image otherwise. Fields
 * that are null simply render nothing.
 */
package app.chatbot4

import android.graphics.Typeface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.graphics.ColorBlack
import coil.compose.AsyncImage
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.mdstelehealth.provider.R

/** Content for a chatbot action; [type] picks the questionnaire title, the resource text or the resource media. */
@Composable
internal fun ChatBotActionContent2(
    type: Int,
    action: ChatBotAction,
) {
    when (type) {
        0 ->
            Column {
                if (action.questionnaire != null) {
                    val title = action.questionnaire?.title
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(smallPadding),
                            color = ColorBlack.primary,
                            fontSize = 17.sp,
                            typeface = Typeface.DEFAULT_BOLD,
                        )
                    }
                }
            }
        1 ->
            Column {
                action.resource?.intro?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(smallPadding),
                        color = ColorBlack.primary,
                        fontSize = 17.sp,
                        typeface = Typeface.DEFAULT_BOLD,
                    )
                }
                action.resource?.content?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(smallPadding),
                        color = ColorBlack.primary,
                        fontSize = 15.sp,
                        typeface = Typeface.DEFAULT,
                    )
                }
            }
        else -> {
            // Without a resource this branch returns early and draws nothing.
            val resource = action.resource ?: return
            val videoSource = resource.featuredVideoSource
            if (!videoSource.isNullOrEmpty() && !resource.featuredVideoUrl.isNullOrEmpty()) {
                resource.featuredVideoUrl?.let {
                    // The match is a case-sensitive substring test, so a source of "Vimeo" goes to
                    // VideoPlayer.
                    if (resource.featuredVideoSource?.contains("vimeo") == true) {
                        VimeoPlayer(it)
                    } else {
                        VideoPlayer(it)
                    }
                }
            } else {
                val image = resource.featuredImage
                // A null or empty image leaves the area blank, while a failed load shows the
                // placeholder drawable.
                if (!image.isNullOrEmpty()) {
                    AsyncImage(
                        model = resource.featuredImage,
                        contentDescription = "The resource logo",
                        placeholder = painterResource(R.drawable.ic_image_place_holder),
                        error = painterResource(R.drawable.ic_image_place_holder),
                    )
                }
            }
        }
    }
}
