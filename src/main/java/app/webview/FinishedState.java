/*
 * Singleton page state meaning the WebView has finished loading the current page.
 */
package app.webview;

public final class FinishedState extends PageState {
    public static final FinishedState INSTANCE = new FinishedState();
}
