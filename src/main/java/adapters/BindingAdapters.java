package adapters;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

/**
 * Compose resource helpers under the name the decompiled string/plural lookups use:
 * resources(composer) is the current composition's Resources (LocalContext's).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static Resources resources(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }
}
