/* Stand-in for ContextCompat.getColor as a merged file calls it (content.ColorResolver). */
package content;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static Integer getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
