/*
 * Audio focus listener that does nothing on any focus change.
 */
package app.socket;

import android.media.AudioManager;

public final class EmptyAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int i) {
    }
}
