package app.imageloader;

/**
 * Keeps the download progress listeners of image requests, looked up by request URL; handed to
 * {@link ProgressResponseBody} so a body being read can reach the listener of its URL.
 */
public interface ProgressTracker {
}
