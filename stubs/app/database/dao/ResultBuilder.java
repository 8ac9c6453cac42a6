/* Stand-in for the Google transport runtime's ClientMetrics.Builder (not served) under the name a merged
 * event-store reader types it by: the client metrics a stored-event query result is collected into. */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;

public class ResultBuilder {
    /** The per-log-source event drop counts collected so far. */
    public final List<Object> logSourceMetrics = new ArrayList<>();
}
