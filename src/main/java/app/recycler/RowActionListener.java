/*
 * Callback taking a row position and that row's item, with no result.
 */
package app.recycler;

public interface RowActionListener {

  void onRowAction(int position, Object item);
}
