/*
 * Builds a table node tree from a header row and the lines collected after the table starts. `a`
 * stores every line it receives except the first. When `g` runs, it appends an `e_2` table to
 * `parseState`, fills a header row with cells flagged `f = true`, and then builds one row per
 * stored line inside a `px.b_2` body that it creates lazily. Each cell gets its column's alignment
 * and its trimmed text, parsed inline. `splitCells` is also used by TableStartParser to count the
 * header cells.
 */
package app.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import px.d_2;
import px.e_2;
import px.f_2;

import rx.k_2;

import wx.c_2;

public final class TableParser extends wx.a_2 {
    public final List columnAlignments;
    public final List headerCells;
    public final px.a_2 parseState = new px.a_2();
    public final ArrayList pendingLines = new ArrayList();
    /**
     * The first line passed to `a` is discarded rather than stored.
     */
    public boolean skipFirst = true;

    public TableParser(ArrayList columnAlignments, ArrayList headerCells) {
        this.columnAlignments = columnAlignments;
        this.headerCells = headerCells;
    }

    /**
     * Splits a row on unescaped pipes without trimming the cells. For "| a | b\|c |", one leading
     * pipe is dropped, "\|" becomes a literal pipe, and the result is " a " and " b|c ". The
     * trailing pipe adds no empty cell, but "a||b" still gives an empty middle cell.
     */
    public static ArrayList splitCells(CharSequence stringBuilder) {
        String text = stringBuilder.toString().trim();
        if (text.startsWith("|")) {
            text = text.substring(1);
        }

        ArrayList cells = new ArrayList();
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                int next = i + 1;
                if (next < text.length() && text.charAt(next) == '|') {
                    current.append('|');
                    i++;
                } else {
                    current.append('\\');
                }
            } else if (c == '|') {
                cells.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // Text after the last pipe becomes a cell only when it is non-empty.
        if (current.length() > 0) {
            cells.add(current.toString());
        }
        return cells;
    }

    @Override
    public final void a(CharSequence charSequence) {
        if (this.skipFirst) {
            this.skipFirst = false;
        } else {
            pendingLines.add(charSequence);
        }
    }

    @Override
    public final void g(k_2 inlineParser) {
        List cells = headerCells;

        // The header fixes the column count: a body row with fewer cells is padded with "", and
        // cells beyond the count are dropped.
        int columnCount = cells.size();

        e_2 table = new e_2();
        parseState.b(table);

        f_2 row = new f_2();
        table.b(row);
        for (int i = 0; i < columnCount; i++) {
            d_2 cell = parseCell((String) cells.get(i), i, inlineParser);
            cell.f = true;
            row.b(cell);
        }

        // The body node is created only when a stored line exists, so a table with only a header
        // has no body.
        px.b_2 body = null;
        Iterator it = pendingLines.iterator();

        while (it.hasNext()) {
            CharSequence line = (CharSequence) it.next();

            List rows = splitCells(line);
            f_2 rowState = new f_2();

            for (int col = 0; col < columnCount; col++) {
                String cellText = col < rows.size()
                        ? (String) rows.get(col)
                        : "";

                rowState.b(parseCell(cellText, col, inlineParser));
            }
            if (body == null) {
                body = new px.b_2();
                parseState.b(body);
            }

            body.b(rowState);
        }
    }

    @Override
    public final rx.a_2 h(c_2 parserState) {
        rx.f_2 start = (rx.f_2) parserState;

        // The parser continues only while the current line contains a pipe, returning
        // `rx.a_2.a(start.b)`; otherwise it returns null.
        if (start.a.toString().contains("|")) {
            return rx.a_2.a(start.b);
        } else {
            return null;
        }
    }

    public final d_2 parseCell(String text, int column, k_2 inline) {
        d_2 cell = new d_2();

        // The bound check matters because an alignment entry can be missing for a column, and a
        // present entry can still be null.
        if (column < columnAlignments.size()) {
            cell.g = (px.c_2) columnAlignments.get(column);
        }
        // Surrounding spaces left by `splitCells` are trimmed here before the inline parser fills
        // the cell.
        inline.f(text.trim(), cell);

        return cell;
    }

    @Override
    public final ux.a_2 e() {
        return this.parseState;
    }
}
