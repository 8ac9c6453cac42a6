package dashboard.reorder;

/**
 * Marks a list adapter whose rows the user may drag into a new order (DashboardReorderCallback
 * moves its rows and tells it of the move).
 */
public interface ReorderAdapter {
}
