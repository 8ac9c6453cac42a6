// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class Vp9Codec extends VideoCodec {
    public static final String NAME = "VP9";

    public Vp9Codec() { super(NAME); }
}
