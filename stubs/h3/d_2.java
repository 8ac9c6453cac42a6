/* Stand-in for Compose UI text's AndroidTextPaint (androidx.compose.ui.text.platform, internal) under the shrunk
 * name app.util's layout factories take: a TextPaint made with its flags and the screen density. */
package h3;

import android.text.TextPaint;

public class d_2 extends TextPaint {
    public d_2(int flags, float density) {
        super(flags);
        this.density = density;
    }
}
