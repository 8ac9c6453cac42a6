/*
 * Binding for the large-screen onboarding layout, which binds no values. It maps thirteen slots,
 * passes eight views to OnboardingBindingBase, and keeps one dirty bit that executeBindings()
 * simply clears. The constructor calls invalidateAll() last, so hasPendingBindings() reports work
 * until the first pass runs. Every read and write of dirtyFlags happens while holding the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.d2d.mobile.customui.viewpagerdotsindicator.DotsIndicator;
import com.mdstelehealth.provider.R;

public final class OnboardingBindingSw600dp extends OnboardingBindingBase {

    /**
     * Ids map to slots 1–12. Slots 1, 4, 5 and 9 are located but not handed to the base
     * constructor. Slot 0 holds the ConstraintLayout whose tag is cleared below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivMplusLogo, 1);
        viewIdMap.put(R.id.tvSkip, 2);
        viewIdMap.put(R.id.constraintViewContent, 3);
        viewIdMap.put(R.id.ivMainImage, 4);
        viewIdMap.put(R.id.item_placeholder_layout, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.tvDesc, 7);
        viewIdMap.put(R.id.viewPager, 8);
        viewIdMap.put(R.id.rltBottom, 9);
        viewIdMap.put(R.id.btnGetStarted, 10);
        viewIdMap.put(R.id.dotsIndicator, 11);
        viewIdMap.put(R.id.btnNext, 12);
    }

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll() replaces it with 2
     * before any pass runs.
     */
    public long dirtyFlags = -1;

    public OnboardingBindingSw600dp(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 13, null, viewIdMap));
    }

    private OnboardingBindingSw600dp(View view, Object[] bindings) {
        super(null, view
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (DotsIndicator) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag. executeBindings() only clears it, since no values are bound.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
