/*
 * Row callbacks: a tap gives the row view and position; a long press gives the position.
 */
package app.recycler;

import android.view.View;

public interface RecyclerClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(int position);
}
