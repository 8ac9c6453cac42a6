/*
 * Shared ECG screen state and settings in static fields; EcgScreenPresenter.updateState reads
 * state, recordMode and autoSaveEnabled from here.
 */
package audio;

import androidx.lifecycle.MutableLiveData;

public abstract class EcgState {
    public static final MutableLiveData stateEvents = new MutableLiveData();

    public static int state = -2;
    public static int recordMode = 2;
    public static boolean autoSaveEnabled = true;
    public static boolean filterEnabled = false;
    public static float sampleRate = 125.0f;

    public static int waveCount = 0;
    public static int sampleIndex = 0;
}
