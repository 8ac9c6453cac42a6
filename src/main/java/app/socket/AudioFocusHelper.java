/*
 * Static helper that asks the given AudioManager for audio focus with a prebuilt
 * AudioFocusRequest, discarding the result code.
 */
package app.socket;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioFocusHelper {
    public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
