/*
 * Stand-in for the Aztec editor's history listener (org.wordpress.aztec.IHistoryListener, not served)
 * under the merged name editor/AztecHolder gives it: told when undo/redo become possible and when a
 * step is undone or redone.
 */
package editor;

public interface HistoryListener extends org.wordpress.aztec.IHistoryListener {
}
