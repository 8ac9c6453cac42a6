/*
 * Contract for a scroll target. scrollWithPriority runs a two-argument suspending block under a
 * Compose MutatePriority, toVelocity maps one float to another, and isReverse must be supplied.
 */
package app.ui.lambdas;

public interface Scrollable {
    /**
     * Shortcut that always passes androidx.compose.foundation.MutatePriority.Default as the priority.
     */
    static Object scrollWithDefaultPriority(Scrollable scrollable, kotlin.jvm.functions.Function2 function2, kotlin.coroutines.Continuation continuation) {
        return scrollable.scrollWithPriority(androidx.compose.foundation.MutatePriority.Default, function2, continuation);
    }

    Object scrollWithPriority(androidx.compose.foundation.MutatePriority dispatchPriority, kotlin.jvm.functions.Function2 function2, kotlin.coroutines.Continuation continuation);

    float toVelocity(float f);

    /**
     * isActive and isSmooth both default to true; override them only to report otherwise.
     */
    default boolean isActive() {
        return true;
    }

    default boolean isSmooth() {
        return true;
    }

    boolean isReverse();
}
