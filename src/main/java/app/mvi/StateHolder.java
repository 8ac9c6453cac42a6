/*
 * Anything that can supply its current view state through getState.
 */
package app.mvi;

public interface StateHolder {
    ViewState getState();
}
