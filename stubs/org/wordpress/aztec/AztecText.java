package org.wordpress.aztec;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the Aztec rich-text editor's text view (org.wordpress:aztec, not served by the
 * registry): a plain editable text field, so the chat composer's layout inflates and its text can
 * be read and written.
 */
public class AztecText extends AppCompatEditText {
    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Aztec's fromHtml(source, isInit): shows the HTML as formatted text (android.text.Html in this stand-in). */
    public void fromHtml(String source, boolean isInit) {
        setText(android.text.Html.fromHtml(source == null ? "" : source, android.text.Html.FROM_HTML_MODE_LEGACY));
    }

    /** The link dialog's remove action: drops the links over the current selection (or the whole text when nothing is selected). */
    public void removeLink() {
        android.text.Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        if (start == end) {
            start = 0;
            end = text.length();
        }
        for (android.text.style.URLSpan span : text.getSpans(start, end, android.text.style.URLSpan.class)) {
            text.removeSpan(span);
        }
    }

    /** The keyboard's back key while the editor has focus. */
    public interface OnImeBackListener {
        void onImeBack();
    }

    /** Whether the text holds media (image spans) that have not been sent yet. */
    public boolean hasPendingMedia() {
        android.text.Editable text = getText();
        return text != null && text.getSpans(0, text.length(), android.text.style.ImageSpan.class).length > 0;
    }

    /** The text as HTML (android.text.Html in this stand-in). */
    public String toHtml() {
        android.text.Editable text = getText();
        return text == null ? "" : android.text.Html.toHtml(text, android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /** Aztec's toHtml(content, withCursorTag): the given text as HTML (no cursor marker in this stand-in). */
    public String toHtml(android.text.Spannable content, boolean withCursorTag) {
        return content == null ? "" : android.text.Html.toHtml(content, android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /** The text as HTML without the paragraph wrapping (Aztec's toPlainHtml()): what a chat message sends. */
    public String toPlainHtml() {
        String html = toHtml();
        return html.replaceAll("^<p[^>]*>", "").replaceAll("</p>\\s*$", "");
    }
}
