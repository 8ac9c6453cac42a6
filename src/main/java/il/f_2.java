package il;

import androidx.compose.ui.Alignment;

/** Alignment constants under their shrunk name: q = Alignment.Top. */
public final class f_2 {
    public static final Alignment.Vertical q = Alignment.Companion.getTop();

    private f_2() {
    }
}
