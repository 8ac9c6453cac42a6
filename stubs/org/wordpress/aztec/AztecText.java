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

    /** The text as HTML, as Aztec writes it (see toHtml(content, withCursorTag)). */
    public String toHtml() {
        android.text.Editable text = getText();
        return text == null ? "" : toHtml(text, false);
    }

    /**
     * Aztec's toHtml(content, withCursorTag): the given text as HTML (no cursor marker in this stand-in). Aztec puts
     * no paragraph of its own around the text typed: "Called the patient" stays so, a new line is a br. This
     * stand-in writes the spans with android.text.Html and drops the paragraphs (p dir="ltr") it wraps each line in.
     */
    public String toHtml(android.text.Spannable content, boolean withCursorTag) {
        if (content == null) {
            return "";
        }
        String html = android.text.Html.toHtml(content, android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        return html.replaceAll("</p>\\s*<p[^>]*>", "<br><br>").replaceAll("<p[^>]*>|</p>\\s*$", "")
                .replaceAll("<br>\\n", "<br>").trim();
    }

    /** Aztec's toPlainHtml(): the text as HTML without the editor's own markers (this stand-in has none): what a chat message sends. */
    public String toPlainHtml() {
        return toHtml();
    }

    /** Aztec's AztecText.Companion under the shrunk name of its static field (R0). */
    public static final Companion R0 = new Companion();

    /** The editor class's companion: the defaults the editor starts with. */
    public static final class Companion {
        /** How paragraph alignment is rendered when an editor does not say (span level). */
        public final editor.AztecConstants defaultAlignmentRendering = editor.AztecConstants.SPAN_LEVEL;

        private Companion() {
        }
    }

    /** How this editor renders paragraph alignment (alignmentRendering, shrunk v). */
    public editor.AztecConstants v = R0.defaultAlignmentRendering;

    /** The editor's plugins (plugins, shrunk E0); this stand-in has none of Aztec's plugins. */
    public final java.util.ArrayList<Object> E0 = new java.util.ArrayList<>();

    /**
     * consumeEditEvent (shrunk g): raised while code, not the user, replaces the text, so the
     * change is not taken as an edit to record.
     */
    public boolean g;

    private org.wordpress.aztec.formatting.InlineFormatter inlineFormatter;

    /** The inline (character style) formatter working on this editor's text. */
    public org.wordpress.aztec.formatting.InlineFormatter getInlineFormatter() {
        if (inlineFormatter == null) {
            inlineFormatter = new org.wordpress.aztec.formatting.InlineFormatter(this);
        }
        return inlineFormatter;
    }

    /** Whether a typed link address is an e-mail address (shrunk a_4.c(text)). */
    public static final class AddressCheck {
        public boolean c(String text) {
            return text != null && android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
        }
    }

    /** The pattern of an address that already names its scheme ("https:", "mailto:"; shrunk b.a). */
    public static final class SchemePattern {
        public final java.util.regex.Pattern a = java.util.regex.Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:");
    }

    /** Tells the editor's listeners that its content changed (contentChangeWatcher, shrunk O0; a() notifies). */
    public static final class ContentChangeWatcher {
        private final java.util.ArrayList<Runnable> listeners = new java.util.ArrayList<>();

        public void add(Runnable listener) {
            listeners.add(listener);
        }

        public void a() {
            for (Runnable listener : new java.util.ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }

    public final AddressCheck a_4 = new AddressCheck();
    public final SchemePattern b = new SchemePattern();
    public final ContentChangeWatcher O0 = new ContentChangeWatcher();

    private final editor.History history = new editor.History(50);
    private fy.LinkFormatter linkFormatter;

    /** The editor's undo history. */
    public editor.History getHistory() {
        return history;
    }

    /** The formatter of the editor's links. */
    public fy.LinkFormatter getLinkFormatter() {
        if (linkFormatter == null) {
            linkFormatter = new fy.LinkFormatter(this);
        }
        return linkFormatter;
    }

    /** removeLink() under its shrunk name (p). */
    public void p() {
        removeLink();
    }

    /** The selected text ("" when nothing is selected). */
    public String getSelectedText() {
        android.text.Editable text = getText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (text == null || start >= end || end > text.length()) {
            return "";
        }
        return text.subSequence(start, end).toString();
    }

    /** Public, as Aztec's editor has it, so its formatters can report a moved selection. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    private OnImeBackListener onImeBackListener;
    private org.wordpress.aztec.toolbar.AztecToolbar toolbar;

    /** The listener told when the keyboard's back key is pressed while this editor has focus. */
    public void setOnImeBackListener(OnImeBackListener listener) {
        this.onImeBackListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, android.view.KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP
                && onImeBackListener != null) {
            onImeBackListener.onImeBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /** The formatting toolbar wired to this editor. */
    public void setToolbar(org.wordpress.aztec.toolbar.AztecToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public org.wordpress.aztec.toolbar.AztecToolbar getToolbar() {
        return toolbar;
    }

    /** The editor's plugins (the list E0 holds). */
    public java.util.ArrayList<Object> getPlugins() {
        return E0;
    }
}
