// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public enum NetworkQualityLevel {
    NETWORK_QUALITY_LEVEL_UNKNOWN,
    NETWORK_QUALITY_LEVEL_ZERO,
    NETWORK_QUALITY_LEVEL_ONE,
    NETWORK_QUALITY_LEVEL_TWO,
    NETWORK_QUALITY_LEVEL_THREE,
    NETWORK_QUALITY_LEVEL_FOUR,
    NETWORK_QUALITY_LEVEL_FIVE
}
