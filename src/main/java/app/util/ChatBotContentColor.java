package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.mdstelehealth.provider.R;

/** The content (text and icon) colour of the chat bot's action rows: d(composer, changed) = text_black. */
public final class ChatBotContentColor {
    private ChatBotContentColor() {
    }

    public static long d(Composer composer, int changed) {
        return ColorResources_androidKt.colorResource(R.color.text_black, composer, 0);
    }
}
