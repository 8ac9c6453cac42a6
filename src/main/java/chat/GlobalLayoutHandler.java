/*
 * Layout listeners that decide when the chat detail screen shows keyboardDoneLayout; target holds
 * the ChatDetailFragment for both kinds. Kind 0 runs on the next layout pass and removes itself.
 * It then either shows the layout outright when the portrait_only resource is false, or installs a
 * kind 1 listener on the same root layout. Kind 1 stays registered and, on every later pass,
 * compares the root view's height with rootLayout's height to judge whether the soft keyboard is
 * open.
 */
package chat;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;


import kotlin.reflect.KProperty;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;

import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.mdstelehealth.provider.R;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int switching_field;

    public GlobalLayoutHandler(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.switching_field) {
            case 0:
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                try {
                    // it decides once: it leaves the root layout, so only one case 1 listener is added
                    chatDetailFragment.getBinding3().rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    boolean z = chatDetailFragment.getResources().getBoolean(R.bool.portrait_only);
                    // With portrait_only false, the layout is shown at once and no kind 1 listener
                    // is added, so nothing hides it again from here.
                    if (!z) {
                        chatDetailFragment.getBinding3().keyboardDoneLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        chatDetailFragment.getBinding3().rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(1, chatDetailFragment));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                ChatDetailFragment chatDetailFragment2 = (ChatDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(chatDetailFragment2, "this$0");
                try {
                    // The height gap between the root view and rootLayout is taken as the space
                    // the keyboard covers; for example, a 2400 px root view with a 1500 px layout
                    // gives 900 px.
                    float height = chatDetailFragment2.getBinding3().rootLayout.getRootView().getHeight() - chatDetailFragment2.getBinding3().rootLayout.getHeight();
                    Context requireActivity = chatDetailFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The keyboard counts as open once it covers more than 200dp.
                    float threshold = 200.0f;
                    try {
                        DisplayMetrics displayMetrics = requireActivity.getResources().getDisplayMetrics();
                        Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
                        // Unit 1 is COMPLEX_UNIT_DIP, so 200dp becomes 200 times the display
                        // density in pixels; at density 2.75 that is 550 px, which the 900 px gap
                        // exceeds. If the lookup throws, the threshold stays at 200 raw pixels.
                        threshold = TypedValue.applyDimension(1, 200.0f, displayMetrics);
                    } catch (Exception e2) {
                        String message = e2.getMessage();
                        if (message != null) {
                            Sentry.captureMessage("dpToPx : " + message, SentryLevel.ERROR);
                        }
                        boolean debug = AppFlags.isDebugModeOn;
                        AppUtils.logException(e2);
                    }
                    if (height > threshold) {
                        chatDetailFragment2.getBinding3().keyboardDoneLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // GONE rather than INVISIBLE releases the layout's space while the
                        // keyboard is closed.
                        chatDetailFragment2.getBinding3().keyboardDoneLayout.setVisibility(View.GONE);
                        return;
                    }
                } catch (Exception e3) {
                    // A failed measurement is logged and leaves the visibility as it was.
                    Logger2.logError("viewClicks viewTreeObserver error: ", e3, false);
                    return;
                }
            default:
                // Other numbers were Compose's own layout listener (an AndroidComposeView's private
                // position update, merged in by the decompiler); the app registers kinds 0 and 1.
                throw new IllegalStateException("GlobalLayoutHandler kind " + this.switching_field);
        }
    }
}
