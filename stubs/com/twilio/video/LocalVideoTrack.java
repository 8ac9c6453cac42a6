// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack extends VideoTrack {
    private final VideoCapturer videoCapturer;
    private boolean released;

    LocalVideoTrack(String name, boolean enabled, VideoCapturer videoCapturer) {
        super(name, enabled);
        this.videoCapturer = videoCapturer;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer, String name) {
        return new LocalVideoTrack(name, enabled, videoCapturer);
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer) {
        return create(context, enabled, videoCapturer, "video");
    }

    public VideoCapturer getVideoCapturer() { return videoCapturer; }

    public synchronized void enable(boolean enable) {
        if (!released) enabled = enable;
    }

    public synchronized void release() {
        released = true;
        enabled = false;
        for (tvi.webrtc.VideoSink sink : getSinks()) removeSink(sink);
    }
}
