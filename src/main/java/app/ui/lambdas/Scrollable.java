package app.ui.lambdas;

public interface Scrollable {
    /**
     * Shortcut that always passes x0.u1_2.Default as the priority.
     */
    static Object scrollWithDefaultPriority(Scrollable scrollable, ts.d_2 function2, ls.d_2 continuation) {
        return scrollable.scrollWithPriority(x0.u1_2.Default, function2, continuation);
    }

    Object scrollWithPriority(x0.u1_2 dispatchPriority, ts.d_2 function2, ls.d_2 continuation);

    float toVelocity(float f);

    /**
     * isActive and isSmooth stay true unless an implementation overrides them.
     */
    default boolean isActive() {
        return true;
    }

    default boolean isSmooth() {
        return true;
    }

    boolean isReverse();
}
