/*
 * Participant and call events, each carrying the text code that getType returns; MISSED_CALL gives
 * missed and CALL_ENDED gives ended, not their constant names.
 */
package app.model;

public enum ParticipantEvent {
    PARTICIPANT_JOINED("participant_joined"),
    PARTICIPANT_NOT_JOINED("participant_not_joined"),
    WAITING_FOR_PARTICIPANT("waiting_for_participant"),
    MISSED_CALL("missed"),
    CALL_ENDED("ended");
    
    private final String type;

    ParticipantEvent(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
