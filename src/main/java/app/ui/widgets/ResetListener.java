package app.ui.widgets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on a list screen: the screen resets its list (first page again) and reloads it.
 * A pull on the SwipeRefreshLayout it is set on calls resetView.
 */
public interface ResetListener extends SwipeRefreshLayout.OnRefreshListener {

    void resetView();

    @Override
    default void onRefresh() {
        resetView();
    }
}
