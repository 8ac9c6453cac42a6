/*
 * Stand-in for androidx.viewbinding.ViewBinding of androidx.viewbinding:viewbinding (not served by
 * the registry): a generated binding that hands out its layout's root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the layout this binding was made for. */
    View getRoot();
}
