/*
 * Turns minLines and maxLines into a minimum and a maximum height in dp for text styled by
 * textFieldValue, and passes both to d_2.h. It validates the pair and returns the empty modifier
 * for the open case of 1 and Int.MAX_VALUE. Otherwise it remembers a style resolved against the
 * layout direction, a typeface from its span style, and the heights of a one-line and a two-line
 * sample. Each remembered value is recomputed only when one of its keys reports a change.
 */
package app.ui.layout

import composition.Markers
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl
import runtime.State
import textcore.TextStyle
import ui.Modifier
import ui.Modifiers
import units.Density
import units.IntSizes
import units.LayoutDirection
import validation.LineChecks

class LineCountSizeModifier(val minLines: Int, val maxLines: Int, val textFieldValue: TextStyle) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {

        val composerImpl = composer as ComposerImpl
        // This group is opened once and closed on both paths: by the end call in the fast path, or
        // by the final end call after the size is built.
        composerImpl.startReplaceableGroup(408240218)
        val minLines = this.minLines
        val maxLines = this.maxLines
        LineChecks.validateMinMaxLines(minLines, maxLines)
        val result: Modifier
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            result = Modifiers.empty
            composerImpl.end(false)
        } else {
            val density = composerImpl.consume(androidx.compose.ui.platform.b1_2.e) as Density
            val fontFamilyResolver = composerImpl.consume(androidx.compose.ui.platform.b1_2.h) as FontFamilyResolver
            val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.b1_2.k) as LayoutDirection
            composerImpl.startReplaceableGroup(511388516)
            val style = textFieldValue
            // `or` is used instead of `||` so both changed calls always run. Each call reads a
            // slot, and skipping one would shift the slots read by later checks.
            val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
            var resolvedValue = composerImpl.rememberedValue()
            val empty = Markers.empty
            if (styleChanged || resolvedValue === empty) {
                resolvedValue = kotlin.jvm.internal.j_2.E(style, layoutDirection)
                composerImpl.updateRememberedValue(resolvedValue)
            }
            composerImpl.end(false)
            val resolvedStyle = resolvedValue as TextStyle
            composerImpl.startReplaceableGroup(511388516)
            val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
            var typefaceValue = composerImpl.rememberedValue()
            if (fontChanged || typefaceValue === empty) {
                val spanStyle = resolvedStyle.spanStyle
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                val fontWeight = weight ?: FontWeight.normal
                val fontStyle = spanStyle.fontStyle
                // An unset font style falls back to 0, an unset synthesis to 1 and a missing
                // weight to FontWeight.normal, before the resolver is asked for a typeface.
                val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                typefaceValue = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                composerImpl.updateRememberedValue(typefaceValue)
            }
            composerImpl.end(false)
            val typefaceState = typefaceValue as State
            // The typeface state's current value is one of the keys, so a new value from that
            // state makes both sample heights be measured again.
            val firstKeys = arrayOf(density, fontFamilyResolver, style, layoutDirection, typefaceState.getValue())
            composerImpl.startReplaceableGroup(-568225417)
            var firstChanged = false
            // All five keys are checked even after one reports a change, which keeps the slot
            // order fixed.
            for (i in 0 until 5) {
                firstChanged = firstChanged or composerImpl.changed(firstKeys[i])
            }
            var firstLineValue = composerImpl.rememberedValue()
            if (firstChanged || firstLineValue === empty) {
                firstLineValue = IntSizes.height(TextLayoutHelper.measureDefaultText(resolvedStyle, density, fontFamilyResolver, TextLayoutHelper.sampleText, 1))
                composerImpl.updateRememberedValue(firstLineValue)
            }
            composerImpl.end(false)
            val firstLineHeight = (firstLineValue as Number).toInt()
            val secondKeys = arrayOf(density, fontFamilyResolver, style, layoutDirection, typefaceState.getValue())
            composerImpl.startReplaceableGroup(-568225417)
            var secondChanged = false
            for (i in 0 until 5) {
                secondChanged = secondChanged or composerImpl.changed(secondKeys[i])
            }
            var twoLineValue = composerImpl.rememberedValue()
            if (secondChanged || twoLineValue === empty) {
                val sample = TextLayoutHelper.sampleText
                // The second sample is the first one repeated on two lines, so its height exceeds
                // the first by one line.
                twoLineValue = IntSizes.height(TextLayoutHelper.measureDefaultText(resolvedStyle, density, fontFamilyResolver, sample + "\n" + sample, 2))
                composerImpl.updateRememberedValue(twoLineValue)
            }
            composerImpl.end(false)
            // Height added by each line after the first
            val lineHeight = (twoLineValue as Number).toInt() - firstLineHeight
            var maxHeight: Int? = null
            val minHeight: Int?
            if (minLines == 1) {
                minHeight = null
            } else {
                // Worked example: a first line of 20 px and two lines of 38 px give 18 px per
                // line. minLines 3 then gives 2 * 18 + 20 = 56 px.
                minHeight = (minLines - 1) * lineHeight + firstLineHeight
            }
            if (maxLines != Int.MAX_VALUE) {
                // With the same heights, maxLines 5 gives 4 * 18 + 20 = 92 px; Int.MAX_VALUE
                // leaves the maximum open.
                maxHeight = (maxLines - 1) * lineHeight + firstLineHeight
            }
            // A side with no bound is passed as Float.NaN; a bounded side is converted with
            // density.toDp.
            result = androidx.compose.foundation.layout.d_2.h(
                if (minHeight != null) density.toDp(minHeight) else Float.NaN,
                if (maxHeight != null) density.toDp(maxHeight) else Float.NaN
            )
            composerImpl.end(false)
        }

        return result
    }
}
