/* Stand-in for a shrunk deep-link SDK callback the app names f6.BranchLinkListener (its own name is gone; not served):
 * handleBranchLink(linkProperties) receives the properties of the link the app was opened with. */
package f6;

import org.json.JSONObject;

public interface BranchLinkListener {
    void handleBranchLink(JSONObject linkProperties);
}
