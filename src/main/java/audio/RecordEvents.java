package audio;

import androidx.lifecycle.MutableLiveData;

public abstract class RecordEvents {
    /**
     * Posts each record saved with notifyListeners set.
     */
    public static final MutableLiveData recordEvents = new MutableLiveData();

    /** The same saved-record events, under the name the measuring screen observes them by. */
    public static final MutableLiveData events = recordEvents;
}
