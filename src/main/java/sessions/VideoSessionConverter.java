package sessions;

import java.util.List;

import waves.WaveDataConverter;

/** Room type converter of encounters.videoSessions (the JSON list, as the encounter DAO reads it). */
public final class VideoSessionConverter {
    public static List toVideoSessions(String json) {
        return WaveDataConverter.toList(json);
    }
}
