/* Stand-in for a consumer of produced values (java.util.function.Consumer's shape) under the shrunk name
 * a merged holder implements. */
package codec;

public interface ResultSink {
    void accept(Object value);
}
