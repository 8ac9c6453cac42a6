// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public abstract class Track {
    private final String name;
    protected boolean enabled;

    protected Track(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() { return name; }

    public boolean isEnabled() { return enabled; }
}
