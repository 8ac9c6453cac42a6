/*
 * Supplies the chat screen's tabs: position 0 is ActiveChatFragment and 1 is ClosedChatFragment,
 * both given the same argument bundle, with titles taken from localized labels. getCount reports
 * one page, so the pager shows only the active tab.
 */
package app.chat2;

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
    public final Bundle arguments;

    public ChatPagerAdapter(FragmentActivity fragmentActivity, Bundle bundle, FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible fragment
        // reaches the resumed state.
        super(fragmentManager, 1);
        this.context = fragmentActivity;
        this.arguments = bundle;
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        if (i == 0) {
            fragment = new ActiveChatFragment();
            fragment.setArguments(this.arguments);
        } else if (i != 1) {
            fragment = null;
        } else {
            fragment = new ClosedChatFragment();
            fragment.setArguments(this.arguments);
        }
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        if (i == 0) {
            boolean z = AppFlags.SET_VALUES;
            return AppUtils.getLabel(this.context, "patient_active_chat");
        } else if (i != 1) {
            // Positions past the two named tabs get a generic title built from "Tab " and the
            // one-based number, e.g. position 2 gives 3.
            return StringUtils.format("Tab ", i + 1);
        } else {
            boolean z2 = AppFlags.SET_VALUES;
            return AppUtils.getLabel(this.context, "provider_chat_closed");
        }
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
