package app.callback;

/**
 * What a binding does when its list is pulled to refresh.
 */
public interface RefreshCallback {
    void onRefresh();
}
