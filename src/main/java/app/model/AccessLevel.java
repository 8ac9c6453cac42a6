/*
 * Access levels, each paired with the text code that getType returns; for example, MANAGE_CHAT
 * gives manage_only_chats.
 */
package app.model;

public enum AccessLevel {
    NO_ACCESS("no_access"),
    MANAGE_CHAT("manage_only_chats"),
    MANAGE_CHAT_AND_WAITING_ROOM("manage_chats_and_waiting_room"),
    VIEW_MANAGE("view_manage");
    
    private final String type;

    AccessLevel(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
