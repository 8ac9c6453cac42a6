/* Stand-in for androidx.core's ContextCompat.getColor under the helper name the decompiled calendar code uses. */
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
