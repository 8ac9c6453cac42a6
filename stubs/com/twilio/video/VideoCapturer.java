// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

/** A source of camera or screen frames for a LocalVideoTrack. */
public interface VideoCapturer {
    boolean isScreencast();
}
