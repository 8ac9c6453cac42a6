/* Stand-in for Compose's HitTestResult as a merged pointer-input processor fills it: the handlers under a
 * pointer, outermost first. */
package app.hittest;

import app.pointer.PointerHandler;
import java.util.ArrayList;

public class HitResults extends ArrayList<PointerHandler> {
}
