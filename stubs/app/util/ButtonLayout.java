// Part of the stand-in for Compose Material's Button (see p9_2.kt): the button's content row,
// called with the composer explicitly, which Java can do.
package app.util;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLayout {
    private ButtonLayout() {
    }

    /** The content in a row centred both ways, with contentColor provided to it. */
    public static void row(Modifier modifier, ProvidedValue<?> contentColor,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer) {
        CompositionLocalKt.CompositionLocalProvider(contentColor, (rowComposer, changed) -> {
            RowKt.Row(modifier, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(),
                    content, rowComposer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
