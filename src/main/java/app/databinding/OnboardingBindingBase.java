/*
 * Holds typed references to the onboarding screen's pager, dots indicator, title and description
 * texts and its skip, next and get-started buttons, so a subclass that maps a layout's views
 * passes them in once through the constructor and callers reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.d2d.mobile.customui.viewpagerdotsindicator.DotsIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the bindings for the onboarding pager with its dots, skip, next and get-started buttons.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    public final TextView btnGetStarted;
    public final FloatingActionButton btnNext;
    public final ConstraintLayout constraintViewContent;
    public final DotsIndicator dotsIndicator;
    public final TextView tvDesc;
    public final TextView tvSkip;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    /**
     * Each view argument is stored as given. The subclass picks which mapped slot supplies each
     * one, so its argument order must match this parameter list exactly.
     */
    public OnboardingBindingBase(Object bindingComponent, View root, TextView btnGetStarted, FloatingActionButton btnNext, ConstraintLayout constraintViewContent, DotsIndicator dotsIndicator, TextView tvDesc, TextView tvSkip, TextView tvTitle, ViewPager viewPager) {
        super(root, 0, bindingComponent);
        this.btnGetStarted = btnGetStarted;
        this.btnNext = btnNext;
        this.constraintViewContent = constraintViewContent;
        this.dotsIndicator = dotsIndicator;
        this.tvDesc = tvDesc;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
