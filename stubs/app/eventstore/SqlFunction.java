/* Stand-in for Firebase datatransport's SQLiteEventStore.Function (a step run on the event database)
 * as the decompiled internals in app/dispatch name it. */
package app.eventstore;

public interface SqlFunction {
    Object apply(Object input) throws Exception;
}
