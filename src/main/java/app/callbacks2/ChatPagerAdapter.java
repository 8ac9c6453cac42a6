/*
 * Builds the tabs of a chat list pager. The tab count is fixed at construction from the
 * patient-view permission, getItem creates a fresh fragment for each requested position, and
 * getPageTitle looks up a localized label. Positions 0, 1 and 2 hold my, closed and other chats,
 * and only the position-0 fragment receives the arguments bundle.
 */
package app.callbacks2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.callbacks3.StringUtils;
import app.common.AppFlags;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChatPagerAdapter extends FragmentPagerAdapter {

   public final Context context;

   public final int tabCount;

   public final Bundle arguments;

   public ChatPagerAdapter(FragmentActivity activity, Bundle arguments, FragmentManager fm) {
      // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, so
      // ClosedChatsFragment's onResume work runs when its tab is shown.
      super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.context = activity;
      this.arguments = arguments;
      boolean initialized = AppFlags.initialized;
      boolean hasPermission = AppUtils.hasPatientViewPermission();
      byte count;
      // There are three tabs with the permission and two without. With two, the pager never asks
      // for position 2, so OtherChatsFragment is built only when permitted.
      if (hasPermission) {
         count = 3;
      } else {
         count = 2;
      }

      this.tabCount = count;
   }


   @Override
   public final Fragment getItem(int position) {
      Fragment fragment = new MyChatFragment();
      fragment.setArguments(arguments);
      // Outside 0 to 2 the fragment becomes null, and checkNotNull below throws instead of
      // returning it.
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               fragment = null;
            } else {
               fragment = new OtherChatsFragment();
            }
         } else {
            fragment = new ClosedChatsFragment();
         }
      }

      Intrinsics.checkNotNull(fragment);
      return fragment;
   }

   @Override
   public final CharSequence getPageTitle(int position) {


      String title;
      switch (position) {
         case 0: {
            boolean initialized = AppFlags.initialized;
            title = AppUtils.getLabel(this.context, "provider_chat_my");
            break;
         }
         case 1: {
            boolean initialized = AppFlags.initialized;
            title = AppUtils.getLabel(this.context, "provider_chat_closed");
            break;
         }
         case 2: {
            boolean initialized = AppFlags.initialized;
            title = AppUtils.getLabel(this.context, "provider_chat_other");
            break;
         }
         default:
            // Positions past 2 fall back to "Tab " joined with the one-based index, so position 3
            // joins it with 4.
            title = StringUtils.concat("Tab ", position + 1);
      }

      return title;
   }

   @Override
   public final int getCount() {
      return this.tabCount;
   }
}
