package org.wordpress.aztec;

import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

/**
 * Stand-in for the Aztec editor's wiring object (org.wordpress:aztec, not served by the registry):
 * Aztec.with(visual, source, toolbar, listener) ties the formatted editor, its HTML source view
 * and the formatting toolbar together, and takes the history and keyboard-back listeners.
 */
public final class Aztec {
    public final AztecText visualEditor;
    public final SourceViewEditText sourceEditor;
    public final AztecToolbar toolbar;
    public final IAztecToolbarClickListener toolbarClickListener;
    public IHistoryListener historyListener;
    public AztecText.OnImeBackListener imeBackListener;

    private Aztec(AztecText visualEditor, SourceViewEditText sourceEditor, AztecToolbar toolbar,
            IAztecToolbarClickListener toolbarClickListener) {
        this.visualEditor = visualEditor;
        this.sourceEditor = sourceEditor;
        this.toolbar = toolbar;
        this.toolbarClickListener = toolbarClickListener;
        toolbar.setEditor(visualEditor, sourceEditor);
        toolbar.setToolbarListener(toolbarClickListener);
        visualEditor.setToolbar(toolbar);
        sourceEditor.setHistory(visualEditor.getHistory());
    }

    public static Aztec with(AztecText visualEditor, SourceViewEditText sourceEditor, AztecToolbar toolbar,
            IAztecToolbarClickListener toolbarClickListener) {
        return new Aztec(visualEditor, sourceEditor, toolbar, toolbarClickListener);
    }

    public Aztec setHistoryListener(IHistoryListener listener) {
        this.historyListener = listener;
        visualEditor.getHistory().historyListener = listener;
        return this;
    }

    public Aztec setOnImeBackListener(AztecText.OnImeBackListener listener) {
        this.imeBackListener = listener;
        visualEditor.setOnImeBackListener(listener);
        return this;
    }

    /** Touches on the formatted editor go to the listener too. */
    public Aztec setOnTouchListener(android.view.View.OnTouchListener listener) {
        visualEditor.setOnTouchListener(listener);
        return this;
    }
}
