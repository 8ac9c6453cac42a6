/*
 * Stand-in for a range end of a merged library holder (the app's shrunk copy): its position.
 */
package bounds;

public class Bound {
    public final int position;

    public Bound(int position) {
        this.position = position;
    }
}
