/* Stand-in for a merged library's load listener under the shrunk name widgets.Listener (not served):
   prepare() before a load, load(query, otherQuery, option) for the load itself. */
package widgets;

public interface Listener {
    void prepare();

    void load(Query query, Query otherQuery, int option);
}
