// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class PcmuCodec extends AudioCodec {
    public static final String NAME = "PCMU";

    public PcmuCodec() { super(NAME); }
}
