/* Stand-in for CameraX's ImmediateFuture: a future already done with its value (NULL: with null). */
package app.futures;

public class ImmediateFuture extends SettableFuture {
    public static final ImmediateFuture NULL = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        set(value);
    }
}
