/*
 * Handles a tap on one of two About Us links, picking the branch from the selector fixed at
 * construction. Each branch first checks that the fragment's URL text is neither null nor empty,
 * and does nothing otherwise. The footer text is handed to the system as a view intent. The header
 * text opens in WebviewActivity with a localized title.
 */
package aboutus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import app.common.AppFlags;

import com.d2d.mobile.screens.WebviewActivity;
import com.d2d.mobile.screens.bottom_navigation.more.aboutus.AboutUsFragment;

public final class AboutUsClickListener implements View.OnClickListener {

    public final AboutUsFragment fragment;
    // 0 opens the external link, any other value opens the privacy policy in the in-app web view
    public final int switching_field;

    public AboutUsClickListener(AboutUsFragment aboutUsFragment, int i) {
        this.switching_field = i;
        this.fragment = aboutUsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        // z starts true, meaning no link. It turns false only when the chosen text has at least
        // one character, so a null or empty text makes the tap a no-op.
        boolean z = true;
        AboutUsFragment aboutUsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AboutUsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(aboutUsFragment, "this$0");
                String str = aboutUsFragment.footerText;
                if (str != null && str.length() != 0) {
                    z = false;
                }
                if (!z) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Uri.parse does not validate the text; whatever app answers ACTION_VIEW for
                    // the parsed URI is started.
                    intent.setData(Uri.parse(aboutUsFragment.footerText));
                    aboutUsFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                int i3 = AboutUsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(aboutUsFragment, "this$0");
                String str2 = aboutUsFragment.headerText;
                if (str2 != null && str2.length() != 0) {
                    z = false;
                }
                if (!z) {
                    Intent intent2 = new Intent(aboutUsFragment.requireActivity(), WebviewActivity.class);
                    // The URL, a true privacy_url flag and the title looked up under the
                    // privacy_policy label all travel as extras of this explicit intent.
                    intent2.putExtra("webview_url", aboutUsFragment.headerText);
                    intent2.putExtra("privacy_url", true);
                    boolean enabled = AppFlags.enabled;
                    FragmentActivity requireActivity = aboutUsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    intent2.putExtra("webview_title", AppUtils.getLabel(requireActivity, "privacy_policy"));
                    aboutUsFragment.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
