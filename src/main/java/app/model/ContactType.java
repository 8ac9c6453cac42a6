/*
 * Contact kinds, each mapped to a fixed number by getType: EMAIL 1, PHONE 2, USERNAME 3.
 */
package app.model;

public enum ContactType {
    EMAIL(1),
    PHONE(2),
    USERNAME(3);
    
    private final int type;

    ContactType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
