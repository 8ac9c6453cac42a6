/* Stand-in for a shrunk one-step action interface (actions.Action; ML Kit's text-recognition page steps call it
 * with the session it acts on, the vitals dashboard's runner with none): an implementer overrides one of the
 * two, and the other forwards to it. */
package actions;

public interface Action extends Runnable {
    default void invoke(Object target) {
        run();
    }

    @Override
    default void run() {
        invoke(null);
    }
}
