package app.mvi;

/**
 * Marker for the immutable state objects a screen renders (StateHolder.getState, BaseStateFragment).
 */
public interface ViewState {
}
