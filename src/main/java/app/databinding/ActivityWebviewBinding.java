/*
 * Binds the web view screen. inflate creates activity_webview without a parent, and bind looks up
 * the WebView and ProgressBar under the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_webview: the screen's toolbar, the page-loading progress bar and the web view that shows the page.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;
    public final ProgressBar progressBar;

    private ActivityWebviewBinding(LinearLayout rootView, WebView webView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false));
    }

    public static ActivityWebviewBinding bind(View rootView) {
        // Only the WebView is required. Its error message uses a fixed name rather than looking up
        // the resource name.
        WebView webView = rootView.findViewById(R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: webView");
        }
        // The progress bar lookup is not checked, so progressBar is null when the layout lacks it.
        // The cast assumes the root is a LinearLayout.
        return new ActivityWebviewBinding((LinearLayout) rootView, webView, rootView.findViewById(R.id.progressBar));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
