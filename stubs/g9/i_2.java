/* Stand-in for the CleverTap SDK's AnalyticsManager (not served) under its shrunk name g9.i_2:
 * p(referrer) records the install referrer URL (pushInstallReferrer). */
package g9;

import android.util.Log;

public class i_2 {
    public String installReferrer;

    public void p(String referrer) {
        installReferrer = referrer;
        Log.v("CleverTap", "Install referrer recorded: " + referrer);
    }
}
