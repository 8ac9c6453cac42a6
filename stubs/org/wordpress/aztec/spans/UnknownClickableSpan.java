package org.wordpress.aztec.spans;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Stand-in for the Aztec editor's click target over an unknown HTML block (org.wordpress:aztec,
 * not served by the registry): a tap hands the block's span to the editor it belongs to.
 */
public class UnknownClickableSpan extends ClickableSpan {
    public final UnknownHtmlSpan htmlSpan;
    public final OnUnknownHtmlTappedListener listener;

    public interface OnUnknownHtmlTappedListener {
        void onUnknownHtmlTapped(UnknownHtmlSpan span);
    }

    public UnknownClickableSpan(UnknownHtmlSpan htmlSpan, OnUnknownHtmlTappedListener listener) {
        this.htmlSpan = htmlSpan;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onUnknownHtmlTapped(htmlSpan);
        }
    }
}
