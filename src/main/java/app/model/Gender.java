/*
 * Gender choices paired with the text codes that getType returns; OTHER maps to prefer_not_to_say.
 */
package app.model;

public enum Gender {
    MALE("male"),
    FEMALE("female"),
    OTHER("prefer_not_to_say");
    
    private final String type;

    Gender(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
