// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public abstract class AudioCodec {
    public final String name;

    protected AudioCodec(String name) { this.name = name; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
