/*
 * Binds the onboarding screen's views. The constructor locates them through an ID-to-index table,
 * passes eight of them to the base class, registers itself on the root and marks itself dirty.
 * Rebinding writes no values, so the dirty flags only decide what hasPendingBindings() reports
 * between invalidateAll() and the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.d2d.mobile.customui.viewpagerdotsindicator.DotsIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mdstelehealth.provider.R;

/**
 * Static onboarding layout with no bound values, so executeBindings() only clears the dirty flags.
 */
public final class OnboardingBinding extends OnboardingBindingBase {

    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags = -1L;

    static {
        // Index 0 is not in this table. The 13-slot array from mapBindings holds the root there
        // and the twelve IDs below at 1 to 12.
        VIEW_ID_INDICES = new SparseIntArray();

        /** Maps the IDs of views without bindings to their index in the bindings array. */
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.ivMplusLogo,          1);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.tvSkip,               2);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.constraintViewContent,3);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.ivMainImage,          4);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.item_placeholder_layout,5);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.tvTitle,              6);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.tvDesc,               7);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.viewPager,            8);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.rltBottom,            9);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.btnGetStarted,        10);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.dotsIndicator,        11);
        OnboardingBinding.VIEW_ID_INDICES.put(R.id.btnNext,              12);
    }

    public OnboardingBinding(View view) {
        // Walks the view tree once and fills the 13 slots using the table above. The private
        // constructor then casts slots by index, so the table and the casts must stay in step.
        this(view, ViewDataBinding.mapBindings(view, 13, null, OnboardingBinding.VIEW_ID_INDICES));
    }

    private OnboardingBinding(View view, Object[] bindings) {
        super((Object) null, view, (TextView) bindings[10], (FloatingActionButton) bindings[12], (ConstraintLayout) bindings[3], (DotsIndicator) bindings[11], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (ViewPager) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Sets the flags to 2 and requests a rebind, so hasPendingBindings() is true until the
        // first executeBindings().
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to write. Clearing the flags just makes hasPendingBindings() report no pending work.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // No observable field is registered here, so no change notification can ever mark this
        // binding dirty.
        return false;
    }
}
