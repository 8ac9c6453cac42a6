package editor;

import java.util.ArrayDeque;

import org.wordpress.aztec.AztecText;

/**
 * Stand-in for the Aztec editor's undo history (org.wordpress.aztec.History, not served by the
 * registry) under the merged name editor.History (editor/AztecHolder): a(editor) (beforeTextChanged) records the editor's text before a change, undo()
 * brings back the last recorded text.
 */
public class History {
    public final int historySize;
    private final ArrayDeque<CharSequence> steps = new ArrayDeque<>();
    /** Told when undo becomes possible and when a step is undone. */
    public org.wordpress.aztec.IHistoryListener historyListener;

    public History(int historySize) {
        this.historySize = historySize;
    }

    public void a(AztecText editor) {
        CharSequence text = editor.getText();
        steps.push(new android.text.SpannableStringBuilder(text == null ? "" : text));
        while (steps.size() > historySize) {
            steps.removeLast();
        }
        if (historyListener != null) {
            historyListener.onUndoEnabled();
        }
    }

    public boolean undo(AztecText editor) {
        if (steps.isEmpty()) {
            return false;
        }
        editor.setText(steps.pop());
        if (historyListener != null) {
            historyListener.onUndo();
        }
        return true;
    }
}
