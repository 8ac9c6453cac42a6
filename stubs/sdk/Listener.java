/* Stand-in for ExoPlayer's player event listener (Player.Listener; ExoPlayer is not served) under the shrunk name
 * sdk.Listener: one of the listener roles app.nutrition.ocr.ScanCallbacks bundles. Its events all have empty
 * defaults in the real interface, so the stand-in declares none that nothing calls. */
package sdk;

public interface Listener {
}
