/*
 * Gives a uniform item count, current page, emptiness check and page change over a ViewPager2 when
 * kind is 0, or a classic ViewPager otherwise. Each method casts pager by kind, so a view of the
 * other type fails with a ClassCastException.
 */
package viewpager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.d_2;

import pager.PagerAccess;

public final class PagerWrapper implements PagerAccess {

  public Object tag;

  // 0 wraps a ViewPager2, any other value a ViewPager
  public final int kind;

  public final ViewGroup pager;

  public PagerWrapper(ViewGroup pager, int kind) {
    this.kind = kind;
    this.pager = pager;
  }

  /**
   * Reads the live adapter on each call, so an adapter set after construction is counted.
   */
  public final int getItemCount() {
    int count;
    switch (this.kind) {
      case 0:
        RecyclerView.Adapter adapter = ((ViewPager2)this.pager).getAdapter();
        if (adapter != null) {
          count = adapter.getItemCount();
        } else {
          // No adapter counts as 0 items.
          count = 0;
        }
        return count;
      default:
        ViewPager viewPager = (ViewPager)this.pager;
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        count = 0;
        if (pagerAdapter != null) {
          count = pagerAdapter.getCount();
        }
        return count;
    }
  }

  public final int getCurrentItem2() {
    int current;
    switch (this.kind) {
      case 0:
        current = ((ViewPager2)this.pager).getCurrentItem();
        return current;
      default:
        current = ((ViewPager)this.pager).getCurrentItem();
        return current;
    }
  }

  public final boolean isEmpty() {
    boolean empty;
    ViewPager2 viewPager2;
    ViewPager viewPager;
    switch (this.kind) {
      case 0:
        viewPager2 = (ViewPager2) this.pager;
        if (viewPager2 != null) {
          RecyclerView.Adapter adapter = viewPager2.getAdapter();
          // Unlike getItemCount, a missing adapter makes isEmpty false; it is true only when an
          // adapter is set and reports 0 items.
          if (adapter != null && adapter.getItemCount() == 0) {
            empty = true;
          } else {
            empty = false;
          }
          return empty;
        }
        break;
      default:
        viewPager = (ViewPager) this.pager;
        if (viewPager != null) {
          PagerAdapter pagerAdapter = viewPager.getAdapter();
          if (pagerAdapter != null && pagerAdapter.getCount() == 0) {
            empty = true;
          } else {
            empty = false;
          }
          return empty;
        }
        break;
    }
    // Reached only when pager is null, which also gives false.
    return false;
  }

  public final void setCurrentItem2(int index) {
    ViewPager2 viewPager2;
    ViewPager viewPager;
    switch (this.kind) {
      case 0:
        viewPager2 = (ViewPager2) this.pager;
        // the page may not be changed while a fake drag is running
        if (((d_2)viewPager2.n.c).m) {
          throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        viewPager2.c(index);
        break;
      default:
        viewPager = (ViewPager) this.pager;
        // Passing true asks ViewPager for a smooth scroll to the index.
        viewPager.setCurrentItem(index, true);
    }
  }
}
