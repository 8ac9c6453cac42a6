/* Stand-in for a one-argument consumer of the decompiled libraries (accept(value)) as app.dispatch.TaskDispatcher implements it. */
package consumers;

public interface Consumer {
    void accept(Object value);
}
