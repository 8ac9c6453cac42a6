/* Stand-in for ExoPlayer's DRM session event listener (DrmSessionEventListener; ExoPlayer is not served) under the
 * shrunk name progress.ProgressCallback: one of the listener roles app.nutrition.ocr.ScanCallbacks bundles. */
package progress;

public interface ProgressCallback {
}
