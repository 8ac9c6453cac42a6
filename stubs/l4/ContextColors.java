/* Stand-in for a shrunk androidx.core internal the app names l4.ContextColors (ContextCompat's resource lock;
 * its own name is gone): lock = the object colour and drawable lookups synchronize on. */
package l4;

public final class ContextColors {
    public static final Object lock = new Object();

    private ContextColors() {
    }
}
