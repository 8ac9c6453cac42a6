/* Stand-in for AppCompat's MenuBuilder (a menu being shown) as a merged menu callback names it: the real
 * MenuBuilder of a context. */
package app.menu;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
