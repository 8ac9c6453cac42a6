/*
 * A ViewPager whose swiping can be switched off. While swipeEnabled is false, both touch
 * interception and touch handling return false, so the pager ignores drags and touches go to its
 * children or its parent. setEnabled1 and setPagingEnabled both set that one flag.
 */
package com.d2d.mobile.screens.home.ui.alerts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class SwipeLayoutViewPager extends ViewPager {
   public boolean swipeEnabled = true;

   public SwipeLayoutViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // Touches reach the pager only while swiping is enabled.
   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      boolean intercepted;
      if (this.swipeEnabled && super.onInterceptTouchEvent(event)) {
         intercepted = true;
      } else {
         intercepted = false;
      }

      return intercepted;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      boolean handled;
      // With swiping off, super.onTouchEvent is never called, so no partial drag can start.
      if (this.swipeEnabled && super.onTouchEvent(event)) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public final boolean getEnabled1() {
      return this.swipeEnabled;
   }

   public final void setEnabled1(boolean enabled) {
      this.swipeEnabled = enabled;
   }

   public final void setPagingEnabled(boolean enabled) {
      this.swipeEnabled = enabled;
   }
}
