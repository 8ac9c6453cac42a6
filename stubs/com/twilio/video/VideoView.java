// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import tvi.webrtc.VideoSink;

/** Renders the frames of the video tracks it is added to as a sink; the stand-in keeps the last frame. */
public class VideoView extends View implements VideoSink {
    private boolean mirror;
    private Object lastFrame;

    public VideoView(Context context) { super(context); }

    public VideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean getMirror() { return mirror; }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    public Object getLastFrame() { return lastFrame; }

    @Override
    public void onFrame(Object frame) {
        lastFrame = frame;
        postInvalidate();
    }
}
