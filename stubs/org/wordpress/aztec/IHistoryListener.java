package org.wordpress.aztec;

/**
 * Stand-in for the Aztec editor's undo/redo history callbacks (org.wordpress:aztec, not served by
 * the registry).
 */
public interface IHistoryListener {
    void onRedoEnabled();

    void onUndoEnabled();

    void onUndo();

    void onRedo();
}
