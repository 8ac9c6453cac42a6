// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: a published track's priority (the subscriber's bandwidth share).
package com.twilio.video;

public enum TrackPriority {
    LOW, STANDARD, HIGH
}
