// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class Vp8Codec extends VideoCodec {
    public static final String NAME = "VP8";
    public final boolean simulcast;

    public Vp8Codec() { this(false); }

    public Vp8Codec(boolean simulcast) {
        super(NAME);
        this.simulcast = simulcast;
    }
}
