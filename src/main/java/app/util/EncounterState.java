package app.util;

/**
 * The encounter list the user is looking at: the type of encounters (as the encounter listing
 * names it) that a non-waiting-room save stores and reads back. Empty until a list type is chosen.
 */
public final class EncounterState {
    public static volatile String selectedType = "";

    private EncounterState() {
    }
}
