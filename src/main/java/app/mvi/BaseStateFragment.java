/*
 * Base fragment that connects a StateViewModel to rendering. After the activity is created, it
 * observes the model's state live data through a StateChangeAdapter and renders the current or
 * initial state at once. It also observes the effect live data through a RowBinder. onViewCreated
 * adds a back-press callback scoped to the view lifecycle. Subclasses supply render and
 * getViewModel.
 */
package app.mvi;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.BackPressAndEventCallbacks;
import androidx.lifecycle.LifecycleOwner;

import app.common.MonitoringFragment;

import app.factory.ViewModelFactory;

import app.format.ObserverCallback;

import app.binding.RowBinder;

import app.ui.ObserverAdapter;

public abstract class BaseStateFragment<VS extends ViewState, VM extends StateHolder> extends MonitoringFragment {
    public final ViewModelFactory subscriptions = new ViewModelFactory();

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        StateChangeAdapter stateChangeAdapter = new StateChangeAdapter(this);
        ObserverAdapter observerAdapter = new ObserverAdapter(1, stateChangeAdapter);
        ((StateViewModel) getViewModel()).state.observe(getViewLifecycleOwner(), observerAdapter);
        StateViewModel stateViewModel = (StateViewModel) getViewModel();
        // Render the current state at once, falling back to the initial one
        ViewState value = (ViewState) stateViewModel.state.getValue();
        ViewState initialState = value;
        if (value == null) {
            initialState = stateViewModel.getState();
        }
        // When the state live data is empty, the observer receives nothing on its own, so the
        // initial state from getState is pushed to it directly.
        observerAdapter.onChanged(initialState);
        ((StateViewModel) getViewModel()).effect.observe(getViewLifecycleOwner(), new ObserverCallback(new RowBinder(18, this), 1));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressAndEventCallbacks(this));
    }

    public abstract StateHolder getViewModel();

    public abstract void render(VS vs);
}
