/*
 * Acts only before text changes and holds the editor weakly, so the watcher does not keep the
 * editor alive. For each newline inside the range about to be removed, working from last to first,
 * it removes paragraph-flag spans that start just after that newline and end no further than one
 * past the first newline following the range.
 */
package my

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import constants.Constants
import lookup.SpanLookup
import org.wordpress.aztec.AztecText
import spans.IParagraphFlagged
import java.lang.ref.WeakReference

/**
 * Before text is removed, drops the paragraph flag spans that start right after a removed newline
 * and end no later than the first newline following the removed range.
 */
class ParagraphFlagWatcher(text: AztecText) : TextWatcher {
    @JvmField
    val textRef: WeakReference<AztecText> = WeakReference(text)

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        val text = textRef.get() ?: return

        if (text.g) return

        val length = start + count
        val spannedStr = s.subSequence(start, length) as Spanned
        val spannable = s as Spannable
        // Returns early only when the range holds no flagged spans and also reaches the end of the
        // text; a range in the middle of the text is scanned even without spans inside it.
        if (SpanLookup.getSpans(spannable, start, length, IParagraphFlagged::class.java).isEmpty() && length >= s.length) {
            return
        }

        val str = s.toString()
        val newline = Constants.NEWLINE
        var firstSpanEnd = str.indexOf(newline, length)
        if (firstSpanEnd == -1) {
            firstSpanEnd = s.length
        }

        val strToParse = spannedStr.toString()
        var newLineIdx = strToParse.length
        do {
            // Each search starts one before the previous hit; once nothing earlier is found, the
            // method returns, which is how the loop ends.
            newLineIdx = strToParse.lastIndexOf(newline, newLineIdx - 1)
            if (newLineIdx == -1) return

            val nextCharIdx = start + newLineIdx + 1
            val afterNewlineIdx = nextCharIdx + 1
            // With start 4 and a newline at offset 1 of the removed text, nextCharIdx is 6, and
            // only spans starting at 6 are kept. When that index equals the text length, the
            // removed text is searched at the zero-width offset instead.
            if (nextCharIdx <= s.length) {
                val spansBelow = if (nextCharIdx < s.length) {
                    (s.subSequence(nextCharIdx, afterNewlineIdx) as Spanned)
                        .getSpans(0, 1, IParagraphFlagged::class.java)
                } else {
                    val idx = newLineIdx + 1
                    spannedStr.getSpans(idx, idx, IParagraphFlagged::class.java)
                }
                SpanLookup.wrapSpans(spannable, spansBelow)
                    .filter { it.start() == nextCharIdx }
                    .forEach { spanBelow ->
                        if (spanBelow.end() <= firstSpanEnd + 1) {
                            spanBelow.remove()
                        }
                    }
            }
        } while (newLineIdx > -1)
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // do nothing
    }

    override fun afterTextChanged(s: Editable) {
        // do nothing
    }
}
