// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    public static final String VERSION = "stand-in";

    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        if (context == null) throw new NullPointerException("context must not be null");
        Room room = new Room(connectOptions, roomListener);
        room.connect();
        return room;
    }

    public static String getVersion() { return VERSION; }
}
