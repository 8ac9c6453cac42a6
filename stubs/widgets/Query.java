/* Stand-in for a merged library's query type under the shrunk name widgets.Query (not served): a query
   a widgets.Listener loads. */
package widgets;

public class Query {
    public final String text;

    public Query(String text) {
        this.text = text;
    }
}
