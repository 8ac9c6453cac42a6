package com.d2d.mobile.delegate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.viewbinding.FragmentViewBindingDelegate;

/**
 * Watches the fragment of a view-binding delegate: once the fragment is created it follows each of
 * the fragment's views, and when a view is destroyed the cached binding is dropped, so the next read
 * binds the new view.
 */
public final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate delegate;

    public FragmentViewBindingDelegate$1(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        delegate.fragment.getViewLifecycleOwnerLiveData().observe(delegate.fragment, viewLifecycleOwner -> {
            if (viewLifecycleOwner == null) {
                return;
            }
            viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner viewOwner) {
                    delegate.binding = null;
                }
            });
        });
    }
}
