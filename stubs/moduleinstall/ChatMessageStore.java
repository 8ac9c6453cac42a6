/*
 * Stand-in for Play services' module install API client (the ModuleInstallClient implementation over
 * GoogleApi; not rebuilt here) under the name moduleinstall.ModuleInstallResponseCallbacks is made with:
 * the context whose module install requests the callbacks answer.
 */
package moduleinstall;

import android.content.Context;

public final class ChatMessageStore {
    public final Context context;

    public ChatMessageStore(Context context) {
        this.context = context;
    }
}
