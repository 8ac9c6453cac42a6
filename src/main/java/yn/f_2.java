package yn;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Resource helpers under their shrunk name: n(id, composer) = colorResource(id) as a packed colour. */
public final class f_2 {
    private f_2() {
    }

    public static long n(int colorId, Composer composer) {
        return ColorResources_androidKt.colorResource(colorId, composer, 0);
    }

    /** Two ints packed in one long (a TextRange's value): first in the high 32 bits, second in the low 32. */
    public static long g(int first, int second) {
        return (((long) first) << 32) | (((long) second) & 0xFFFFFFFFL);
    }
}
