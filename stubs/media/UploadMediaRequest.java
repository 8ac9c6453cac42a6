/* Stand-in for ExoPlayer's media-source event listener (MediaSourceEventListener; ExoPlayer is not served) under
 * the shrunk name media.UploadMediaRequest: one of the listener roles app.nutrition.ocr.ScanCallbacks bundles
 * (its source events reach ocr.DefaultScanCallbacks.onSessionEvent). */
package media;

public interface UploadMediaRequest {
}
