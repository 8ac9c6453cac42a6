/*
 * Binds alerts_fragment by looking up each required view once and keeping it in a final field,
 * including a nested Header that holds only the included header's root and its action view.
 * inflate builds the view tree, optionally attaches it to the parent, then calls bind. bind checks
 * the views one at a time and returns a binding only after all of them are found.
 */
package com.d2d.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

/**
 * View binding of alerts_fragment as the "all current alerts" settings screen uses it: the screen
 * header (its action view is hidden there), the extra view under it, the status tabs and the pages.
 * bind() throws naming the first required view that is missing.
 */
public final class AlertsFragmentBinding implements ViewBinding {

    /** The included header layout; only its action view is read. */
    public static final class Header implements ViewBinding {
        public final View rootView;
        public final View actionView;

        public Header(View rootView, View actionView) {
            this.rootView = rootView;
            this.actionView = actionView;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }

    public final View rootView;
    public final Header header;
    public final View extraView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public AlertsFragmentBinding(View rootView, Header header, View extraView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.header = header;
        this.extraView = extraView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AlertsFragmentBinding bind(View view) {
        // The checks run in this order: header, actionView, extraView, tabAppointments, viewPager.
        // The first view that is missing throws, and its message holds the literal id name rather
        // than one looked up from resources.
        View headerRoot = ViewBindings.findChildViewById(view, R.id.header);
        if (headerRoot == null) {
            throw new NullPointerException("Missing required view with ID: header");
        }
        // actionView is searched only inside the header's subtree, so a view with that id anywhere
        // else in the layout does not count.
        View actionView = ViewBindings.findChildViewById(headerRoot, R.id.actionView);
        if (actionView == null) {
            throw new NullPointerException("Missing required view with ID: actionView");
        }
        View extraView = ViewBindings.findChildViewById(view, R.id.extraView);
        if (extraView == null) {
            throw new NullPointerException("Missing required view with ID: extraView");
        }
        // The field is named tabLayout, but it is bound from the id tabAppointments.
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabAppointments);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: tabAppointments");
        }
        ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: viewPager");
        }
        return new AlertsFragmentBinding(view, new Header(headerRoot, actionView), extraView, tabLayout, viewPager);
    }

    public static AlertsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it, while attaching is
        // done by hand below. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.alerts_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
