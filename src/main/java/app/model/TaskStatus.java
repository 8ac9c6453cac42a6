/*
 * Task progress states with their text codes; IN_PROGRESS maps to in-progress, with a hyphen.
 */
package app.model;

public enum TaskStatus {
    IN_PROGRESS("in-progress"),
    COMPLETED("completed");
    
    private final String type;

    TaskStatus(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
