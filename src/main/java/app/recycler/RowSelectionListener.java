/*
 * Callback taking a selected row's position and item; SuggestionAdapter holds one as listener.
 */
package app.recycler;

public interface RowSelectionListener {

  void onRowSelected(int position, Object item);
}
