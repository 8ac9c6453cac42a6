/* Stand-in for a shrunk library callback (db.h_2; datatransport's uploader, not served) that the app's merged
 * callback classes implement: c() runs one unit of work that may fail with an I/O error and returns its result. */
package db;

public interface h_2 {
    Object c() throws java.io.IOException;
}
