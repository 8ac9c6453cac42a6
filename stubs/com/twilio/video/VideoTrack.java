// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

public abstract class VideoTrack extends Track {
    private final List<VideoSink> sinks = new ArrayList<>();

    protected VideoTrack(String name, boolean enabled) { super(name, enabled); }

    public synchronized void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public synchronized void removeSink(VideoSink sink) { sinks.remove(sink); }

    public synchronized List<VideoSink> getSinks() { return new ArrayList<>(sinks); }
}
