package app.webview;

/**
 * What a web view shows: a page address, or HTML given as data ({@link HtmlData}).
 */
public abstract class WebContent {
}
