/* Stand-in for a merged library's listener under the name pg.Listener: told when the days value it follows
 * was loaded, and when it changed. */
package pg;

public interface Listener {
    void onDaysLoaded(int days);

    void onDaysUpdated(int days);
}
