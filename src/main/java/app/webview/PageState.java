package app.webview;

/**
 * Load state of the page shown in a web view: {@link InitialState} before anything is loaded,
 * {@link LoadingState} with its progress while loading, {@link FinishedState} once done.
 */
public abstract class PageState {
}
