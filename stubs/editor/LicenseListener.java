/*
 * Stand-in for the Aztec editor's keyboard-back listener (AztecText.OnImeBackListener, not served)
 * under the merged name editor/AztecHolder gives it: told when the back key closes the keyboard.
 */
package editor;

public interface LicenseListener extends org.wordpress.aztec.AztecText.OnImeBackListener {
}
