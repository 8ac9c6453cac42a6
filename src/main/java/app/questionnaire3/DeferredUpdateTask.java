/*
 * Runnable that performs one of two deferred actions on the menu question response fragment,
 * chosen by mode. Mode 0 copies the search box text into the questionnaire view model, resets its
 * page and reloads the list. Any other mode copies the current height of the fragment's layout
 * view into its viewHeight field.
 */
package app.questionnaire3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;

import app.databinding.ContentListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredUpdateTask implements Runnable {
    /**
     * 0 selects the search reload; every other value selects the height capture.
     */
    public final int mode;
    public final MenuQuestionResponseFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        MenuQuestionResponseFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                QuestionnaireViewModel questionnaireViewModel = fragment.getQuestionnaireViewModel();
                // When the fragment has no view model yet, the search text is dropped and nothing
                // reloads.
                if (questionnaireViewModel != null) {
                    Object searchText = null;
                    ContentListBinding binding = fragment.getBinding();
                    if (binding != null) {
                        AppCompatEditText searchEdit = binding.searchEdit;
                        if (searchEdit != null) {
                            searchText = searchEdit.getText();
                        }
                    }
                    // A missing binding or edit gives an empty search text.
                    questionnaireViewModel.searchText = searchText == null ? "" : String.valueOf(searchText);
                    // A new search starts again from page 1, and the reload is a refresh, not a
                    // load-more.
                    questionnaireViewModel.page = 1;
                    questionnaireViewModel.loadQuestionnaires(true, false);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Integer height = null;
                Object measuredHeight = null;
                View view = fragment.layoutView;
                if (view != null) {
                    height = view.getHeight();
                    measuredHeight = height;
                }
                // If layoutView is still null, checkNotNull throws, so this branch must only run
                // after the layout exists.
                Intrinsics.checkNotNull(measuredHeight);
                fragment.viewHeight = height;
                return;
            }
        }
    }

    public DeferredUpdateTask(MenuQuestionResponseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

}
