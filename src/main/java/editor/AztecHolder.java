/*
 * Bundles a rich-text editor with its toolbar. The constructor links the toolbar to both the
 * rich-text and source editors, installs the toolbar listener, attaches the toolbar back to the
 * editor, and gives the source editor the rich editor's own history object, so both editors share
 * one history. The setters afterwards only forward listeners to the editor or to that history.
 */
package editor;

import android.view.View;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public final class AztecHolder {
    public final AztecText editor;
    public final ky.e_2 toolbar;
    public HistoryListener historyListener;

    public AztecHolder(AztecText aztecEditor, SourceViewEditText sourceEditor, AztecToolbar toolbar, ky.f_2 toolbarListener) {
        this.editor = aztecEditor;
        this.toolbar = toolbar;
        aztecEditor.getPlugins();
        toolbar.f(aztecEditor, sourceEditor);
        toolbar.setToolbarListener(toolbarListener);
        aztecEditor.setToolbar(toolbar);
        sourceEditor.setHistory(aztecEditor.getHistory());
    }

    public final void setImeBackListener(LicenseListener imeBackListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imeBackListener, "imeBackListener");
        this.editor.setOnImeBackListener(imeBackListener);
    }

    public final void setOnTouchListener(View.OnTouchListener onTouchListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTouchListener, "onTouchListener");
        this.editor.setOnTouchListener(onTouchListener);
    }

    public final void setHistoryListener(HistoryListener historyListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyListener, "historyListener");
        this.historyListener = historyListener;
        // The listener is written into the history object the editor returns, so it applies to the
        // history the source editor was given in the constructor.
        History history = this.editor.getHistory();
        HistoryListener listener = this.historyListener;
        kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
        // getClass() only forces a NullPointerException here if getHistory returned null, before
        // the listener field is written.
        history.getClass();
        history.historyListener = listener;
    }
}
