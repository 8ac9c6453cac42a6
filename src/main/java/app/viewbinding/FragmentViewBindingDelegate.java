/*
 * A Kotlin read-only property delegate that creates a fragment's view binding on first read and
 * caches it. getValue forwards to getBinding, which returns the cached binding or builds one by
 * passing the fragment's root view to viewBinder. The constructor registers a lifecycle observer
 * on the fragment that owns this delegate.
 */
package app.viewbinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import androidx.viewbinding.ViewBinding;

import com.d2d.mobile.delegate.FragmentViewBindingDelegate$1;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingDelegate implements ReadOnlyProperty {
    public final Function1 viewBinder;
    public final Fragment fragment;
    public ViewBinding binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1 viewBinder) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.viewBinder = viewBinder;
        fragment.getLifecycle().addObserver(new FragmentViewBindingDelegate$1(this));
    }

    public final ViewBinding getBinding(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ViewBinding viewBinding = binding;
        // A cached binding is returned without checking the view lifecycle.
        if (viewBinding != null) return viewBinding;
        // isAtLeast(INITIALIZED) is false only in the DESTROYED state; getViewLifecycleOwner
        // itself throws when the fragment has no view.
        if (!fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        View requireView = thisRef.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "thisRef.requireView()");
        // The result is cast unchecked to ViewBinding and stored for later reads.
        ViewBinding invoke = (ViewBinding) viewBinder.invoke(requireView);
        binding = invoke;
        return invoke;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        return getBinding((Fragment) thisRef, property);
    }
}
