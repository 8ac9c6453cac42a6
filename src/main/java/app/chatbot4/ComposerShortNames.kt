package app.chatbot4

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Color

/*
 * The Composer calls of this package's decompiled composables, under the short names they use,
 * each the Composer member it stands for.
 */

fun Composer.c0(key: Int): Composer = startRestartGroup(key)

fun Composer.v(): ScopeUpdateScope? = endRestartGroup()

fun Composer.b0(key: Int) = startReplaceableGroup(key)

/** t(false) closes a replaceable group, t(true) the node. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.B(): Boolean = skipping

fun Composer.V() = skipToGroupEnd()

@OptIn(InternalComposeApi::class)
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.e0() = startReusableNode()

fun <T> Composer.n(factory: () -> T) = createNode(factory)

fun Composer.p0() = useNode()

fun Composer.E(): Any? = rememberedValue()

@OptIn(InternalComposeApi::class)
val Composer.N: Int get() = compoundKeyHash

val Composer.M: Boolean get() = inserting

val Composer.a_4: Applier<*> get() = applier

/** The restart block of a scope; it can only be set (Composer keeps it, there is nothing to read back). */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a scope's update block is write-only")
    set(block) = updateScope(block)

/** provides, for a colour local given a packed colour. */
fun ProvidableCompositionLocal<Color>.b(value: Long): ProvidedValue<Color> = provides(Color(value.toULong()))
