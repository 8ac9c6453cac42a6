package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import livedata.LiveDataUtils;

/** LiveData helpers the chat list screens use. */
public final class Scaffold {
    private Scaffold() {
    }

    /** Hands the observer the first value the live data delivers for the owner, then stops observing. */
    @SuppressWarnings("unchecked")
    public static void observeOnce(LiveData<?> liveData, LifecycleOwner owner, Observer<?> observer) {
        LiveDataUtils.observeOnce(liveData, owner, (Observer<Object>) observer);
    }
}
