package a1;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants under their shrunk name: a = Arrangement.Start. */
public final class k_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    private k_2() {
    }
}
