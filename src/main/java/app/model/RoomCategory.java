/*
 * Room categories with the text code that getType returns; CHAT_AND_WAITING_ROOM maps to
 * chats_and_waiting_room.
 */
package app.model;

public enum RoomCategory {
    ENCOUNTERS("encounters"),
    CHAT_AND_WAITING_ROOM("chats_and_waiting_room"),
    APPOINTMENTS("appointments");
    
    private final String type;

    RoomCategory(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
