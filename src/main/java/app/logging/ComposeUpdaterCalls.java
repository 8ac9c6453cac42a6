package app.logging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime steps the decompiled composables call with their composer: I = Updater.set (a
 * node property is set when the node is new or the value changed), e = CompositionLocalProvider.
 */
public final class ComposeUpdaterCalls {
    private ComposeUpdaterCalls() {
    }

    public static <T, V> void I(Composer composer, V value, Function2<T, V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void e(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
