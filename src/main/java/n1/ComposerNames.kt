/*
 * Gives short names in package n1 to Compose runtime types. Each alias is the same type as its
 * target, so values pass freely between an alias and the full name.
 */
package n1

/** Shrunk names of Compose runtime types the decompiled composables name. */
typealias j_2 = androidx.compose.runtime.Composer
/**
 * Same type as j_2, so either name works wherever the other is expected.
 */
typealias z_2 = androidx.compose.runtime.Composer
typealias s1_2 = androidx.compose.runtime.CompositionLocalMap
typealias w1_2 = androidx.compose.runtime.ProvidedValue<*>
typealias y1_2 = androidx.compose.runtime.ScopeUpdateScope
typealias d_2 = androidx.compose.runtime.Applier<*>
/**
 * Keeps the type parameter, so p2_2<T> is SkippableUpdater<T>.
 */
typealias p2_2<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias m1_2 = androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle>
