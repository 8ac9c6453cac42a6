/*
 * Joins the Listener, UploadMediaRequest and ProgressCallback contracts into one interface type.
 */
package app.nutrition.ocr;

import media.UploadMediaRequest;

import sdk.Listener;

import progress.ProgressCallback;

public interface ScanCallbacks extends Listener, UploadMediaRequest, ProgressCallback {
}
