package audio;

import androidx.lifecycle.s0_2;

public abstract class RecordEvents {
    /**
     * Posts each record saved with notifyListeners set.
     */
    public static final s0_2 recordEvents = new s0_2();
}
