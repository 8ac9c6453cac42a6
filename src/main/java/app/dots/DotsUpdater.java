/*
 * Runnable that refreshes a dots indicator. Types 0, 1 and any value other than 2 only call
 * refreshDots. Type 2 rebuilds against the pager: it matches the dot count to the item count, then
 * restyles and resizes every dot. When the adapter has items, it also replaces the page-change
 * listener stored in the wrapper's tag with a new one and reports the current page to it.
 */
package app.dots;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.j_2;

import app.util2.GalleryPathResolver;

import com.d2d.mobile.customui.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.List;

import listeners.PageChangeBridge;

import viewpager.PagerWrapper;

public final class DotsUpdater implements Runnable {

    public final BaseDotsIndicator indicator;
    public final int type;


    @Override
    public final void run() {

        switch (type) {
            case 0:
                final BaseDotsIndicator baseDotsIndicator = this.indicator;
                baseDotsIndicator.refreshDots();

                return;

            case 1:

                indicator.refreshDots();

                return;

            default:

                indicator.refreshDots();

                return;

            case 2:
                // Rebuilds the dots to match the pager, below.
                break;
        }

        ArrayList<ImageView> dots = indicator.dots;
        int oldSize = dots.size();
        PagerAccess pager = indicator.pager;
        // Example: 3 dots and 5 items give count 2, so addDot runs twice, with 0 and then 1. Five
        // dots and 3 items give two removeDot calls, and equal counts change nothing.
        if (oldSize < ((PagerWrapper) pager).getItemCount()) {

            PagerAccess pager1 = indicator.pager;
            int count = ((PagerWrapper) pager1).getItemCount() - dots.size();
            for (int i = 0; i < count; i++) {
                indicator.addDot(i);
            }
        } else {
            if (dots.size() > ((PagerWrapper) indicator.pager).getItemCount()) {
                int size = dots.size() - ((PagerWrapper) indicator.pager).getItemCount();
                for (int i = 0; i < size; i++) {
                    indicator.removeDot();
                }
            }
        }

        // Appearance and widths are reapplied on every run, even when the count was already right.
        indicator.refreshDotsAppearance();

        for (ImageView view : dots) {
            GalleryPathResolver.setViewWidth(view, (int) indicator.dotsSize);
        }
        PagerAccess pager2 = indicator.pager;

        PagerWrapper wrapper_ = (PagerWrapper) pager2;
        int wri = wrapper_.kind;
        ViewGroup wrpager = wrapper_.pager;
        boolean hasItems = false;
        // Kind 0 is a ViewPager2 whose adapter is a RecyclerView.Adapter; any other kind is cast
        // to a classic ViewPager.
        switch (wri) {
            case 0: {

                ViewPager2 viewPager2 = (ViewPager2) wrpager;
                RecyclerView.Adapter adapter = viewPager2.getAdapter();

                // A missing adapter counts as 0 items, so an empty pager keeps its current
                // listener and gets no page report.
                if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                    hasItems = true;
                }

                break;
            }

            default: {

                ViewPager viewPager = (ViewPager) wrpager;
                PagerAdapter adapter = viewPager.getAdapter();

                if ((adapter != null ? adapter.getCount() : 0) > 0) {
                    hasItems = true;
                }

                break;
            }
        }

        if (hasItems) {

            PagerAccess pager3 = indicator.pager;

            wrapper_ = (PagerWrapper) pager3;
            int wrKind = wrapper_.kind;
            wrpager = wrapper_.pager;

            // Detach the listener registered by a previous run.
            switch (wrKind) {
                case 0: {

                    // tag holds what the previous run registered. Removing it first keeps repeated
                    // runs from stacking listeners on the same pager.
                    j_2 oldCallback = (j_2) wrapper_.tag;
                    if (oldCallback != null) {
                        ((List) ((ViewPager2) wrpager).c.b).remove(oldCallback);
                    }

                    break;
                }

                default: {

                    androidx.viewpager.widget.j_2 oldListener = (androidx.viewpager.widget.j_2) wrapper_.tag;
                    if (oldListener != null) {
                        ((ViewPager) wrpager).removeOnPageChangeListener(oldListener);
                    }

                    break;
                }
            }


            // The indicator supplies the listener, and each pager kind needs its own adapter type
            // around it.
            ScanListener onPageChangeListenerHelper = indicator.buildOnPageChangeListener();

            PagerAccess pager4 = indicator.pager;
            PagerWrapper wrapper_3 = (PagerWrapper) pager4;

            switch (wrapper_3.kind) {
                case 0: {

                    androidx.viewpager2.adapter.b_2 callback = new androidx.viewpager2.adapter.b_2(2, onPageChangeListenerHelper);
                    // Storing the wrapper in tag is what lets the next run find and detach it.
                    wrapper_3.tag = callback;
                    ((List) ((ViewPager2) wrapper_3.pager).c.b).add(callback);

                    break;
                }

                default: {

                    PageChangeBridge bridge = new PageChangeBridge(1, onPageChangeListenerHelper);

                    wrapper_3.tag = bridge;
                    ((ViewPager) wrapper_3.pager).addOnPageChangeListener(bridge);

                    break;
                }
            }

            PagerAccess pager5 = indicator.pager;
            ScanListener listener = onPageChangeListenerHelper;
            float f = (float) 0.0;
            int currentItem2 = ((PagerWrapper) pager5).getCurrentItem2();
            // Reports the current item with zero offset, so the dots show the present page without
            // waiting for a scroll.
            listener.onPageScrolled(f, currentItem2);

        }

    }


    /**
     * list_type selects the branch in run; only 2 does the full rebuild.
     */
    public DotsUpdater(BaseDotsIndicator indicators, int list_type) {
        type = list_type;
        indicator = indicators;

    }

}
