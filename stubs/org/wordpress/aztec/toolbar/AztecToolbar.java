package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Aztec editor's formatting toolbar (org.wordpress:aztec, not served by the
 * registry): a container view the chat composer's layout can hold.
 */
public class AztecToolbar extends FrameLayout implements ky.e_2 {
    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag every screen sets on its toolbar before wiring it to the editors (the library field
     * is known to the app's code only under its shrunk name, G0); kept so the toolbar can be read back.
     */
    public boolean G0;

    private org.wordpress.aztec.AztecText visualEditor;
    private org.wordpress.aztec.source.SourceViewEditText sourceEditor;

    /** The two editors the HTML button switches between. */
    public void setEditor(org.wordpress.aztec.AztecText visualEditor, org.wordpress.aztec.source.SourceViewEditText sourceEditor) {
        this.visualEditor = visualEditor;
        this.sourceEditor = sourceEditor;
    }

    /** The HTML button: shows the source view with the text as HTML, or the formatted view with the edited HTML. */
    public void toggleEditorMode() {
        if (visualEditor == null || sourceEditor == null) {
            return;
        }
        if (visualEditor.getVisibility() == VISIBLE) {
            sourceEditor.setText(visualEditor.toHtml());
            visualEditor.setVisibility(GONE);
            sourceEditor.setVisibility(VISIBLE);
        } else {
            android.text.Editable source = sourceEditor.getText();
            visualEditor.fromHtml(source == null ? "" : source.toString(), false);
            sourceEditor.setVisibility(GONE);
            visualEditor.setVisibility(VISIBLE);
        }
    }

    private IAztecToolbarClickListener toolbarListener;

    /** setEditor under its shrunk name (f), as the decompiled Aztec holder calls it. */
    @Override
    public void f(org.wordpress.aztec.AztecText visualEditor, org.wordpress.aztec.source.SourceViewEditText sourceEditor) {
        setEditor(visualEditor, sourceEditor);
    }

    /** The screen told about the toolbar's button clicks. */
    @Override
    public void setToolbarListener(IAztecToolbarClickListener listener) {
        this.toolbarListener = listener;
    }

    public IAztecToolbarClickListener getToolbarListener() {
        return toolbarListener;
    }
}
