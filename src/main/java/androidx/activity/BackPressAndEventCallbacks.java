package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.compose.lambdas.SingleLiveEvent;
import app.mvi.BaseStateFragment;

/**
 * The app's back-press callback and one-shot observer, by kind. Kind 0 (a state screen's back press): goes up the screen's navigation graph, or closes the
 * activity when there is nothing to go up to. Kind 1 (a SingleLiveEvent's observer): passes a value on only
 * once per setValue, so a re-subscribing observer does not get it again.
 */
public final class BackPressAndEventCallbacks extends OnBackPressedCallback implements Observer {
    public final int kind;
    public final Object owner;
    public final Observer observer;

    public BackPressAndEventCallbacks(BaseStateFragment fragment) {
        super(true);
        this.kind = 0;
        this.owner = fragment;
        this.observer = null;
    }

    public BackPressAndEventCallbacks(SingleLiveEvent event, int kind, Observer observer) {
        super(true);
        this.kind = kind;
        this.owner = event;
        this.observer = observer;
    }

    @Override
    public void handleOnBackPressed() {
        Fragment fragment = (Fragment) owner;
        NavController navController = null;
        try {
            navController = NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException noNavHost) {
            // A screen outside a navigation graph closes its activity instead.
            navController = null;
        }
        if (navController == null || !navController.navigateUp()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        SingleLiveEvent event = (SingleLiveEvent) owner;
        if (event.valueSet.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
