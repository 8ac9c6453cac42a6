package com.d2d.mobile.delegate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.viewbinding.FragmentViewBindingDelegate;

/**
 * Added to the lifecycle of each view of a fragment that reads its binding through a
 * view-binding delegate: when that view is destroyed the cached binding is dropped, so the next
 * read binds the new view.
 */
public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$onChanged$1 implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate delegate;

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$onChanged$1(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        delegate.binding = null;
    }
}
