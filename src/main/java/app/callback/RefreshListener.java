package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh listener a binding gives its SwipeRefreshLayout: it hands the refresh to the
 * binding's callback. sourceId names the view it was made for, kind the listener kind.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshCallback callback;
    public final int sourceId;
    public final int kind;

    public RefreshListener(RefreshCallback callback, int sourceId, int kind) {
        this.callback = callback;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        callback.onRefresh();
    }
}
