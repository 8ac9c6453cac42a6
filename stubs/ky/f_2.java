/*
 * Stand-in for the Aztec editor's toolbar click callbacks (org.wordpress.aztec.toolbar
 * .IAztecToolbarClickListener, not served) under its shrunk name ky.f_2, as editor/AztecHolder takes
 * them: the same callbacks.
 */
package ky;

public interface f_2 extends org.wordpress.aztec.toolbar.IAztecToolbarClickListener {
}
