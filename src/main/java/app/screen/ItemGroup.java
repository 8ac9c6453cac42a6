/*
 * Abstract base giving subclasses a mutable item list and fixed visibleTabs ids.
 */
package app.screen;

import java.util.ArrayList;

public abstract class ItemGroup {
    public final ArrayList items = new ArrayList();
    public final int[] visibleTabs = {0, 1, 2, 13};
}
