package org.wordpress.aztec.source;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the Aztec editor's HTML source view (org.wordpress:aztec, not served by the
 * registry): a plain editable text field.
 */
public class SourceViewEditText extends AppCompatEditText {
    public SourceViewEditText(Context context) {
        super(context);
    }

    public SourceViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceViewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The HTML source as typed (Aztec's getPureHtml(withCursorTag), shrunk b; no cursor marker in this stand-in). */
    public String b(boolean withCursorTag) {
        android.text.Editable text = getText();
        return text == null ? "" : text.toString();
    }

    private editor.History history;

    /** The undo history shared with the formatted editor. */
    public void setHistory(editor.History history) {
        this.history = history;
    }

    public editor.History getHistory() {
        return history;
    }
}
