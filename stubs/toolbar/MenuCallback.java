// Stand-in for Compose's text-toolbar "show menu" callback under the shrunk name a merged DAO file
// names (toolbar.MenuCallback): a Callback run when the floating menu is requested.
package toolbar;

import functions.Callback;

public interface MenuCallback extends Callback {
}
