/*
 * Abstract contract for scanning a count of items from a pivot row holder in a direction, plus
 * readiness and index lookup.
 */
package app.util;

import app.layout.LayoutDirection;
import app.rows.RowHolder;

public abstract class ItemScanner {
  public abstract int scan(int count, LayoutDirection d, RowHolder pivot, int max);

  public abstract boolean isReady();
  public abstract Integer indexOf(RowHolder rh);
}
