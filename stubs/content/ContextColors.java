/* Stand-in for ContextCompat's class-init lock as a merged file reads it (content.ContextColors.instance). */
package content;

public final class ContextColors {
    public static final Object instance = new Object();

    private ContextColors() {
    }
}
