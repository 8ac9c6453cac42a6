/*
 * Accumulates caption text for one caption region and turns it into a styled TextCue. Characters
 * go into currentLine (at most 32), completed rows sit in lines, and StyleMarker entries in marks
 * record where in currentLine a style change begins. buildSpannedText converts the markers into
 * underline, italic and colour spans. buildCue stacks the completed rows and the styled current
 * row, cuts each to the width left after indent and tab, and derives the horizontal anchor,
 * position and line number from the padding, row and mode.
 */
package captions;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

import subtitle.TextCue;

import util.Utils;

public final class Cea608CueBuilder {
    /**
     * StyleMarker entries in increasing position order; backspace and buildSpannedText both rely
     * on a later marker never sitting before an earlier one.
     */
    public final ArrayList marks = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder currentLine = new StringBuilder();
    /**
     * Mode 2 lets buildCue choose centre or end anchoring, and mode 1 offsets low rows by
     * rowCount; other values use neither.
     */
    public int mode;
    public int rowCount;
    /**
     * Starts at 15; in buildCue rows above 7 are counted back from the bottom.
     */
    public int row;
    public int tabOffset;
    public int indent;

    public Cea608CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.marks.clear();
        this.lines.clear();
        StringBuilder sb = this.currentLine;
        sb.setLength(0);
        this.row = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.rowCount = rowCount;
    }

    public final void appendChar(char c) {
        // Characters past column 32 are dropped without notice.
        if (this.currentLine.length() < 32) {
            this.currentLine.append(c);
        }
    }

    public final void backspace() {
        StringBuilder sb = this.currentLine;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList arrayList = this.marks;
            int size = arrayList.size();
            // Walks markers from the end: each one that pointed at the old end of the line moves
            // back by one, and the walk stops at the first marker elsewhere. Example: "ABC" with
            // markers at 1 and 3 becomes "AB" with markers at 1 and 2.
            while (true) {
                size--;
                if (size >= 0) {
                    StyleMarker styleMarker = (StyleMarker) arrayList.get(size);
                    int markerPosition = styleMarker.position;
                    if (markerPosition == length) {
                        styleMarker.position = markerPosition - 1;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public final TextCue buildCue(int positionAnchor) {
        // Indent and tab are columns used before the text starts, so only 32 minus that many
        // characters fit per row; with indent 4 and tab 0, rows are cut to 28.
        int startPadding = this.indent + this.tabOffset;
        int maxTextLength = 32 - startPadding;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int index = 0; index < this.lines.size(); index++) {
            CharSequence charSequence = (CharSequence) this.lines.get(index);
            int sdkVersion = Utils.sdkVersion;
            if (charSequence.length() > maxTextLength) {
                charSequence = charSequence.subSequence(0, maxTextLength);
            }
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\n');
        }
        SpannableString spannedText = buildSpannedText();
        int sdkVersion = Utils.sdkVersion;
        spannableStringBuilder.append(spannedText.length() > maxTextLength ? spannedText.subSequence(0, maxTextLength) : spannedText);
        // No completed rows and an empty current line means there is nothing to show, and the
        // caller gets null.
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // endPadding counts the full built text, newlines included. Example: indent 4 and a single
        // 20-character current line give endPadding 8 and paddingDelta -4.
        int endPadding = maxTextLength - spannableStringBuilder.length();
        int paddingDelta = startPadding - endPadding;
        // An anchor is chosen only when the caller passes Integer.MIN_VALUE. In mode 2, text whose
        // left and right padding differ by under 3, or that overflows, is centred; text with more
        // left than right padding is end-anchored; everything else is start-anchored. The example
        // above gives anchor 0.
        if (positionAnchor == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                positionAnchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
                positionAnchor = 2;
            } else {
                positionAnchor = 0;
            }
        }
        float position;
        if (positionAnchor == 1) {
            position = 0.5f;
        } else {
            int column;
            if (positionAnchor == 2) {
                column = 32 - endPadding;
            } else {
                column = startPadding;
            }
            // Maps column 0..32 onto 0.1..0.9 of the width; column 4 gives 4/32*0.8+0.1 = 0.2, and
            // a centred cue is always 0.5.
            position = column / 32.0f * 0.8f + 0.1f;
        }
        int line = this.row;
        // Rows above 7 become row minus 17, so row 15 gives line -2; in mode 1 a row of 7 or less
        // is shifted up by rowCount-1, so row 3 with rowCount 2 gives 2; otherwise the row is used
        // as is.
        if (line > 7) {
            line -= 15;
            line -= 2;
        } else if (this.mode == 1) {
            line -= this.rowCount - 1;
        }
        return new TextCue(spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE,
                -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence) this.currentLine);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        ArrayList arrayList = this.marks;
        // Each marker's style applies from its position up to the next marker's position, or to
        // the end of the text for the last marker.
        while (index < arrayList.size()) {
            StyleMarker styleMarker = (StyleMarker) arrayList.get(index);
            boolean underline = styleMarker.underline;
            int styleCode = styleMarker.styleCode;
            // Style 8 keeps the current style, style 7 turns on italics without changing the color
            if (styleCode != 8) {
                italic = styleCode == 7;
                if (styleCode != 7) {
                    nextColor = Cea608Colors.styleColors[styleCode];
                }
            }
            int position = styleMarker.position;
            index++;
            int nextPosition = index < arrayList.size() ? ((StyleMarker) arrayList.get(index)).position : length;
            // A marker covering no characters adds no span, but its colour and italic choice is
            // already taken and carries to the next marker unless that one overrides it; its
            // underline flag is ignored.
            if (position == nextPosition) {
                continue;
            }
            // Underline and italic each open a span at the first marker that turns them on and
            // close it at the first later marker that turns them off; 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
            if (underlineStart != -1 && !underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, position, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = position;
            }
            if (italicStart != -1 && !italic) {
                spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, position, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = position;
            }
            // -1 means no colour yet, so the first colour opens a span without closing one.
            if (nextColor != color) {
                if (color != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, position, 33);
                }
                color = nextColor;
                colorStart = position;
            }
        }
        // Spans still open after the last marker run to the end of the text, unless they would be
        // empty.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (!(colorStart == length || color == -1)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final boolean isEmpty() {
        // True only when there is no text, no completed row and no pending style marker.
        if (this.marks.isEmpty() && this.lines.isEmpty() && this.currentLine.length() == 0) {
            return true;
        }
        return false;
    }
}
