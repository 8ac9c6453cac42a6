/* Stand-in for a one-argument listener of the decompiled libraries (invoke(value)) as app.dispatch.TaskDispatcher implements it. */
package listeners;

public interface ComponentListener {
    void invoke(Object value);
}
