/* Stand-in for a one-argument mapping function of the decompiled libraries as app.dispatch.TaskDispatcher implements it. */
package supply;

public interface ValueSupplier {
    Object apply(Object input);
}
