/*
 * Stand-in for the Aztec editor's toolbar interface (org.wordpress.aztec.toolbar.IAztecToolbar, not
 * served) under its shrunk name ky.e_2, as editor/AztecHolder keeps its toolbar: f = setEditor (the
 * formatted and the source editor it drives), setToolbarListener (who hears its clicks).
 */
package ky;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

public interface e_2 {
    void f(AztecText visualEditor, SourceViewEditText sourceEditor);

    void setToolbarListener(IAztecToolbarClickListener listener);
}
