package app.base;

/**
 * Marks the constructors that exist only to be told apart from the others (the last parameter of
 * a defaulted-arguments constructor); no instance is ever made.
 */
public final class InitMarker {
    private InitMarker() {
    }
}
