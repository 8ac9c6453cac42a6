/* Stand-in for a merged library's loader under the shrunk name loading.Loader (not served): the loader
   app/health/TaskSubscriber's call() hands a record to, through the reader it holds. */
package loading;

public class Loader {
    /** The reader this loader reads records with (a loading.Reader). */
    public Object reader;

    public Loader(Reader reader) {
        this.reader = reader;
    }
}
