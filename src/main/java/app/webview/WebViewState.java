/*
 * Observable WebView state that the client callbacks write into. It holds the content to show, the
 * page state, the title, the favicon, the URL and a list of load errors, each in Compose snapshot
 * state.
 */
package app.webview;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class WebViewState {

    public final androidx.compose.runtime.snapshots.SnapshotStateList errors;
    public final ParcelableSnapshotMutableState favicon;
    public final ParcelableSnapshotMutableState content;
    public final ParcelableSnapshotMutableState pageState;
    public final ParcelableSnapshotMutableState title;
    public final ParcelableSnapshotMutableState url = com.bumptech.glide.c_2.n(null);

    public WebViewState(HtmlData htmlData) {
        this.content = com.bumptech.glide.c_2.n(htmlData);
        // Starts as InitialState, and NavigationWebViewClient later moves it to Loading and then
        // Finished.
        this.pageState = com.bumptech.glide.c_2.n(InitialState.INSTANCE);
        this.title = com.bumptech.glide.c_2.n(null);
        this.favicon = com.bumptech.glide.c_2.n(null);
        this.errors = new androidx.compose.runtime.snapshots.SnapshotStateList();
    }
}
