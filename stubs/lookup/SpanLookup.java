/*
 * Stand-in for the Aztec editor's span wrapper helpers (org.wordpress.aztec.spans.SpanWrapper's
 * getSpans/wrap, not served) under the merged name my/ParagraphFlagWatcher reads: the spans of a type
 * in a range of a Spannable, each wrapped with its start, end and flags there and a way to remove it.
 */
package lookup;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

public final class SpanLookup {
    private SpanLookup() {
    }

    /** The spans of type in [start, end) of text, wrapped. */
    public static <T> List<SpanWrapper<T>> getSpans(Spannable text, int start, int end, Class<T> type) {
        return wrapSpans(text, text.getSpans(start, end, type));
    }

    /** Each span, wrapped over text (where it is attached). */
    public static <T> List<SpanWrapper<T>> wrapSpans(Spannable text, T[] spans) {
        List<SpanWrapper<T>> wrapped = new ArrayList<>();
        if (spans != null) {
            for (T span : spans) {
                wrapped.add(new SpanWrapper<>(text, span));
            }
        }
        return wrapped;
    }

    /** One span of a Spannable. */
    public static final class SpanWrapper<T> {
        public final Spannable spannable;
        public final T span;

        public SpanWrapper(Spannable spannable, T span) {
            this.spannable = spannable;
            this.span = span;
        }

        public int start() {
            return spannable.getSpanStart(span);
        }

        public int end() {
            return spannable.getSpanEnd(span);
        }

        public int flags() {
            return spannable.getSpanFlags(span);
        }

        public void remove() {
            spannable.removeSpan(span);
        }
    }
}
