/* Stand-in for Compose's PositionCalculator as a merged pointer-input processor uses it: screen
 * positions to the root's local positions (packed offsets). */
package app.pointer;

public interface PositionCalculator {
    long screenToLocal(long position);
}
