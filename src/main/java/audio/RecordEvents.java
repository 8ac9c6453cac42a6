package audio;

import androidx.lifecycle.MutableLiveData;

public abstract class RecordEvents {
    /**
     * Posts each record saved with notifyListeners set.
     */
    public static final MutableLiveData recordEvents = new MutableLiveData();
}
