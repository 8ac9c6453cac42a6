/* Stand-in for a component lifecycle marker of the decompiled Firebase internals, as app.dispatch.TaskDispatcher implements it. */
package components;

public interface ComponentLifecycle {
}
