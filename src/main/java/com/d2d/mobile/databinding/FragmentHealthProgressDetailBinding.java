/*
 * Wraps the inflated health progress detail layout, whose root must be a LinearLayout. inflate()
 * builds the tree and hands it to bind(), which checks the root's type before wrapping it.
 */
package com.d2d.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/** View binding of fragment_health_progress_detail (the health progress detail screen's layout) over its root. */
public final class FragmentHealthProgressDetailBinding implements ViewBinding {
    public final LinearLayout root;

    private FragmentHealthProgressDetailBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static FragmentHealthProgressDetailBinding bind(View view) {
        // A null view also fails this check, so bind() never wraps null.
        if (!(view instanceof LinearLayout)) {
            throw new IllegalArgumentException("fragment_health_progress_detail's root is a LinearLayout, got " + view);
        }
        return new FragmentHealthProgressDetailBinding((LinearLayout) view);
    }

    public static FragmentHealthProgressDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens just below, so a null
        // parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.fragment_health_progress_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
