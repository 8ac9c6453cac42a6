/*
 * Holds separate request and response hook lists, each created empty per instance.
 */
package app.plugin;

import java.util.ArrayList;

public final class HookLists {
    public final ArrayList requestHooks;
    public final ArrayList responseHooks;

    public HookLists() {
        this.requestHooks = new ArrayList<>();
        this.responseHooks = new ArrayList<>();
    }
}
