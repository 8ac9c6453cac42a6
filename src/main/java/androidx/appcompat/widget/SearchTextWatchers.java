package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.melvotra.DispatchRunnable;

/**
 * The app's search-field watcher, by kind: once the text has not changed for a moment, the screen's
 * search runs. Kind 2: AppointmentPatientListFragment (DispatchRunnable kind 2 reloads the patients
 * for the text from page 1). Kind 5: the home's PatientListFragment (its search field's search action,
 * EditorActionListener kind 6, loads the patients for the text from page 1; an emptied field, as its
 * clear button leaves it, loads them all again). Kind 6: the questionnaire responses' MenuQuestionResponseFragment
 * (its search action). Kind 8: AddFoodActivity (the food SDK's search for
 * the text).
 */
public final class SearchTextWatchers implements TextWatcher {
    /** How long the text must stay unchanged before the search runs. */
    public static final long SEARCH_DELAY_MS = 500L;

    public final int kind;
    public final Object owner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public SearchTextWatchers(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only the settled text matters (afterTextChanged).
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the settled text matters (afterTextChanged).
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Runnable search;
        switch (kind) {
            case 2:
                search = new DispatchRunnable(2, owner);
                break;
            case 5: {
                com.d2d.mobile.screens.home.ui.patient.PatientListFragment fragment = (com.d2d.mobile.screens.home.ui.patient.PatientListFragment) owner;
                search = () -> {
                    if (fragment.isAdded()) {
                        new app.changepassword.EditorActionListener(6, fragment)
                                .onEditorAction(fragment.getBinding10().getSearchInput(), android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, null);
                    }
                };
                break;
            }
            case 6: {
                // MenuQuestionResponseFragment's questionnaire search: the settled text is searched as the
                // field's search action (EditorActionListener kind 7) searches it.
                com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment fragment = (com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment) owner;
                search = () -> {
                    if (fragment.isAdded()) {
                        new app.changepassword.EditorActionListener(7, fragment)
                                .onEditorAction(fragment.getBinding().searchEdit, android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, null);
                    }
                };
                break;
            }
            case 8: {
                // AddFoodActivity's food search: settled text that is not empty is searched, as the
                // field's search action (EditorActionListener kind 10) searches it.
                com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity activity = (com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity) owner;
                search = () -> {
                    if (activity.getBinding().searchInput.getText().length() > 0) {
                        activity.searchFood(false);
                    }
                };
                break;
            }
            default:
                throw new IllegalArgumentException("no search watcher for kind " + kind);
        }
        // A newer text replaces the search still waiting for the older one.
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = search;
        handler.postDelayed(search, SEARCH_DELAY_MS);
    }
}
