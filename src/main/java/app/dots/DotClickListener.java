/*
 * Click listener shared by several dot indicators and a player control, dispatching on type. Type
 * 0 means DotsIndicator, 1 SpringDotsIndicator, 2 WormDotsIndicator, and any other value an s_2
 * holder. For the indicators, a click moves the pager to this dot's index. For the holder, the
 * click may pass an entry to StyledPlayerControlView.b and then calls dismiss on k.
 */
package app.dots;

import android.view.View;

import com.d2d.mobile.customui.viewpagerdotsindicator.DotsIndicator;
import com.d2d.mobile.customui.viewpagerdotsindicator.SpringDotsIndicator;
import com.d2d.mobile.customui.viewpagerdotsindicator.WormDotsIndicator;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.s_2;

import viewpager.PagerWrapper;

public final class DotClickListener implements View.OnClickListener {

    public final Object target;
    public final int index_;
    public final int type;


    @Override
    public final void onClick(View view) {

        switch (type) {

            // Clicks are ignored while the indicator reports its dots as not clickable.
            case 1: {
                final SpringDotsIndicator springDotsIndicator = (SpringDotsIndicator) target;

                if (springDotsIndicator.getDotsClickable()) {
                    PagerAccess ViewPager = springDotsIndicator.getPager();
                    // Without a pager the count is 0, so no index passes and the click is ignored.
                    // With 3 items, index 3 is ignored and index 1 selects page 1.
                    if (index_ < (ViewPager != null ? ((PagerWrapper) ViewPager).getItemCount() : 0)) {
                        PagerAccess ViewPager2 = springDotsIndicator.getPager();
                        ((PagerWrapper) ViewPager2).setCurrentItem2(index_);
                    }
                }

                break;
            }

            case 2: {

                final WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) target;

                if (wormDotsIndicator.getDotsClickable()) {
                    PagerAccess ViewPager = wormDotsIndicator.getPager();
                    if (index_ < (ViewPager != null ? ((PagerWrapper) ViewPager).getItemCount() : 0)) {
                        PagerAccess ViewPager2 = wormDotsIndicator.getPager();
                        ((PagerWrapper) ViewPager2).setCurrentItem2(index_);
                    }
                }

                break;
            }

            // Java tries the case labels before default whatever their order, so type 0 still
            // reaches case 0 below.
            default: {

                final s_2 holder = (s_2) target;

                StyledPlayerControlView styledplayercontrolview = holder.d;

                int selectedIndex = holder.c;
                // Picking the index already held in holder.c skips the b call, but dismiss still
                // runs either way.
                if (index_ != selectedIndex) {
                    StyledPlayerControlView.b(styledplayercontrolview, holder.b[index_]);
                }
                styledplayercontrolview.k.dismiss();

                return;
            }

            case 0: {

                final DotsIndicator dotsIndicator = (DotsIndicator) target;

                if (dotsIndicator.getDotsClickable()) {
                    PagerAccess ViewPager = dotsIndicator.getPager();
                    if (index_ < (ViewPager != null ? ((PagerWrapper) ViewPager).getItemCount() : 0)) {
                        PagerAccess ViewPager2 = dotsIndicator.getPager();
                        ((PagerWrapper) ViewPager2).setCurrentItem2(index_);
                    }
                }

                return;
            }
        }

    }

    /**
     * target must be the class that list_type selects, or onClick fails on the cast.
     */
    public DotClickListener(Object variable, int index, int list_type) {

        type = list_type;
        target = variable;

        index_ = index;

    }

}
