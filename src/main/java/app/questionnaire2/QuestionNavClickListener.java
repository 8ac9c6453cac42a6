/*
 * Click handler for a QuestionDetailFragment's previous and next buttons: action 0 steps the pager
 * back one page, any other value steps it forward one. Each move happens only when
 * updatePreviousButton or updateNextButton returns true and the binding and its pager exist; the
 * target is derived from the fragment's pagerPosition.
 */
package app.questionnaire2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerBinding;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.screens.home.ui.questionnaire.detail.QuestionDetailFragment;

public final class QuestionNavClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionDetailFragment questionDetailFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = QuestionDetailFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(questionDetailFragment, "this$0");
                // The update call runs first and its result gates the move, so a false result
                // leaves the pager on its current page.
                if (questionDetailFragment.updatePreviousButton()) {
                    PagerBinding pagerBinding = questionDetailFragment.binding;
                    ViewPager2 viewPager2 = null;
                    if (pagerBinding != null) {
                        viewPager2 = pagerBinding.pager;
                    }
                    if (viewPager2 != null) {
                        // From pagerPosition 3 this goes to page 2.
                        viewPager2.setCurrentItem(questionDetailFragment.pagerPosition - 1);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = QuestionDetailFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(questionDetailFragment, "this$0");
                if (questionDetailFragment.updateNextButton()) {
                    PagerBinding pagerBinding2 = questionDetailFragment.binding;
                    ViewPager2 viewPager22 = null;
                    if (pagerBinding2 != null) {
                        viewPager22 = pagerBinding2.pager;
                    }
                    if (viewPager22 != null) {
                        // From pagerPosition 3 this goes to page 4; ViewPager2 clamps the target
                        // to its page range.
                        viewPager22.setCurrentItem(questionDetailFragment.pagerPosition + 1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public QuestionNavClickListener(QuestionDetailFragment questionDetailFragment, int action) {
        this.action = action;
        this.fragment = questionDetailFragment;
    }
}
