// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack extends AudioTrack {
    private boolean released;

    LocalAudioTrack(String name, boolean enabled) { super(name, enabled); }

    public static LocalAudioTrack create(Context context, boolean enabled, String name) {
        return new LocalAudioTrack(name, enabled);
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return create(context, enabled, "audio");
    }

    public synchronized void enable(boolean enable) {
        if (!released) enabled = enable;
    }

    public synchronized void release() {
        released = true;
        enabled = false;
    }
}
