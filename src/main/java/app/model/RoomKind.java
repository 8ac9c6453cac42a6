/*
 * Two room kinds, primary and other, each with its matching text code from getType.
 */
package app.model;

public enum RoomKind {
    PRIMARY("primary"),
    OTHER("other");
    
    private final String type;

    RoomKind(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
