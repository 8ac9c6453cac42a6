/*
 * Decides whether the current line is a table delimiter row under a one-line paragraph. It scans
 * the line from `state.b`, adding one alignment per dash run, and rejects it on any other
 * character, on two pipes in a row, or when there is no pipe at all. It also rejects a dash run
 * that follows an earlier column with no pipe between them. On success it compares the column
 * count with the header cells that `TableParser.splitCells` finds in the paragraph, then returns a
 * `c_2` wrapping a new TableParser.
 */
package app.table;

import bl.d_2;

import java.util.ArrayList;

import rx.c_2;
import rx.f_2;

/**
 * Starts a table when a delimiter row (e.g. {@code |:-----:|}) follows a single-line paragraph
 * that contains a pipe; the delimiter row needs at least as many columns as the header row.
 */
public final class TableStartParser extends wx.b_2 {

    @Override
    public final c_2 a(wx.c_2 parserState, d_2 matchedParser) {
        f_2 state = (f_2) parserState;
        CharSequence line = state.a;
        StringBuilder paragraph = matchedParser.q();

        // The paragraph must exist, contain a pipe and have no newline, so a header spanning two
        // lines never starts a table.
        if (paragraph != null && paragraph.toString().contains("|") && !paragraph.toString().contains("\n")) {
            CharSequence subSequence = line.subSequence(state.b, line.length());
            ArrayList<px.c_2> columns = new ArrayList<>();
            // `pipesRun` counts pipes since the last column and is reset to 0 when a column is
            // added; `sawPipe` rules out a row such as "---" that has no pipe.
            int index = 0;
            boolean sawPipe = false;
            int pipesRun = 0;
            while (true) {
                if (index >= subSequence.length()) {
                    if (sawPipe) {
                        break;
                    }
                    columns = null;
                    break;
                }
                char charAt = subSequence.charAt(index);
                // Spaces and tabs are skipped anywhere in the row.
                if (charAt == '\t' || charAt == ' ') {
                    index++;
                } else if (charAt == ':' || charAt == '-') {
                    // A column needs a pipe before it unless it is the first one
                    if (pipesRun == 0 && !columns.isEmpty()) {
                        columns = null;
                        break;
                    }
                    // ":--" gives LEFT, "--:" gives RIGHT, ":-:" gives CENTER and "---" gives
                    // null, while a colon with no dash after it rejects the row.
                    boolean leftColon = charAt == ':';
                    if (leftColon) {
                        index++;
                    }

                    boolean hasDash = false;
                    while (index < subSequence.length() && subSequence.charAt(index) == '-') {
                        index++;
                        hasDash = true;
                    }
                    if (hasDash) {
                        boolean rightColon = false;
                        if (index < subSequence.length() && subSequence.charAt(index) == ':') {
                            index++;
                            rightColon = true;
                        }

                        columns.add(leftColon && rightColon ? px.c_2.CENTER
                                : leftColon ? px.c_2.LEFT : rightColon ? px.c_2.RIGHT : null);
                        pipesRun = 0;
                    } else {
                        columns = null;
                        break;
                    }
                } else {
                    // For example, "| :-- | --: |" yields [LEFT, RIGHT], whereas "||" or any
                    // letter stops the scan with null.
                    if (charAt == '|') {
                        index++;
                        int pipesRun2 = ++pipesRun;
                        if (pipesRun2 > 1) {
                            columns = null;
                            break;
                        }
                        sawPipe = true;
                    } else {
                        columns = null;
                        break;
                    }
                }
            }
            if (columns != null && !columns.isEmpty()) {
                ArrayList headerCells = TableParser.splitCells(paragraph);

                // With a header of "a|b|c" (three cells), a delimiter row with two columns is
                // rejected, while one with four columns is accepted.
                if (columns.size() >= headerCells.size()) {
                    c_2 blockStart = new c_2(
                            new wx.a_2[]{new TableParser(columns, headerCells)}
                    );

                    // The block start records the offset `state.b` where the scan began and sets
                    // `d` to true.
                    blockStart.b = state.b;
                    blockStart.d = true;
                    return blockStart;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
