/*
 * Keeps the given completion source in a final field; all other behaviour comes from the parent.
 */
package moduleinstall;

import jk.j_2;

public final class ModuleInstallStatusCallbacks extends wi.g_2 {
    public final j_2 completionSource;

    public ModuleInstallStatusCallbacks(j_2 taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
