package org.wordpress.aztec.toolbar;

import org.wordpress.aztec.ITextFormat;

/**
 * Stand-in for the Aztec formatting toolbar's click callbacks (org.wordpress:aztec, not served by
 * the registry).
 */
public interface IAztecToolbarClickListener {
    void onToolbarCollapseButtonClicked();

    void onToolbarExpandButtonClicked();

    void onToolbarFormatButtonClicked(ITextFormat format);

    void onToolbarHeadingButtonClicked();

    void onToolbarHtmlButtonClicked();

    void onToolbarListButtonClicked();

    void onToolbarMediaButtonClicked();
}
