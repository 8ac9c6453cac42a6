// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.content.Context;

public class LocalDataTrack extends DataTrack {
    LocalDataTrack(String name) { super(name, true); }

    public static LocalDataTrack create(Context context) { return new LocalDataTrack("data"); }

    public void send(String message) {
    }

    public void release() { enabled = false; }
}
