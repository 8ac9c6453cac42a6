/*
 * Singleton page state held before any page load has started.
 */
package app.webview;

public final class InitialState extends PageState {
    public static final InitialState INSTANCE = new InitialState();
}
