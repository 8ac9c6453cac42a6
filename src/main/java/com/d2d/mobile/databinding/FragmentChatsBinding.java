package com.d2d.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_chats (the chats tab of the home screen): the chat tabs and their pager,
 * the error text shown instead of them, and the side pane (moreContainer) a room opens in on wide
 * layouts. app.callbacks2.ChatsBinderFactory binds it from the layout's views.
 */
public final class FragmentChatsBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ConstraintLayout layoutChats;
    public final FrameLayout moreContainer;
    public final View moreDivider;
    public final TabLayout tabChats;
    public final AppCompatTextView errorMessage;
    public final ViewPager viewPager;

    public FragmentChatsBinding(LinearLayoutCompat rootView, ConstraintLayout layoutChats, FrameLayout moreContainer,
            View moreDivider, TabLayout tabChats, AppCompatTextView errorMessage, ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutChats = layoutChats;
        this.moreContainer = moreContainer;
        this.moreDivider = moreDivider;
        this.tabChats = tabChats;
        this.errorMessage = errorMessage;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
