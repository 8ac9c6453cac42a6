/* Stand-in for an empty immutable value of the media player (the shared empty instance a merged holder
 * starts from). */
package app.media;

public final class Defaults {
    public static final Defaults EMPTY = new Defaults();

    private Defaults() {
    }
}
