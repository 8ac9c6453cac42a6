/*
 * Base view model with two live values, state and effect, which BaseStateFragment observes;
 * getState stays abstract.
 */
package app.mvi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class StateViewModel extends ViewModel implements StateHolder {
    public final MutableLiveData effect = new MutableLiveData();
    public final MutableLiveData state = new MutableLiveData();
}
