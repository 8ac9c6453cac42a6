/*
 * One-method callback that takes a single float and returns nothing.
 */
package app.ui.lambdas;

public interface ScrollCallback {
    void dispatch(float f);
}
