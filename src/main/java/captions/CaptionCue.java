/*
 * Wraps a finished caption as a TextCue together with an integer position. The constructor
 * forwards text, alignment, line and horizontal placement into TextCue and fills the remaining
 * size and colour slots with Integer.MIN_VALUE or -Float.MAX_VALUE.
 */
package captions;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import app.dispatch.t1_2;

public final class CaptionCue {
    public static final t1_2 pool = new t1_2(9);
    public final subtitle.TextCue cue;
    /**
     * Kept alongside the cue and separate from horizontalPosition.
     */
    public final int position;

    public CaptionCue(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float line, int lineAnchor, float horizontalPosition, int positionAnchor, boolean windowColorSet, int windowColor, int position) {
        subtitle.TextCue textCue;
        if (!windowColorSet) {
            // When no window colour was supplied, -16777216 (0xFF000000) replaces whatever was
            // passed, while windowColorSet stays false in the cue.
            windowColor = -16777216;
        }
        textCue = new subtitle.TextCue(spannableStringBuilder, alignment, null, null, line, 0, lineAnchor, horizontalPosition, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, windowColorSet, windowColor, Integer.MIN_VALUE, 0.0f);
        this.cue = textCue;
        this.position = position;
    }
}
