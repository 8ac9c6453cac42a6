/* Stand-in for the rPPG camera SDK's camera state (com.dorrelix, not served) under the name its lifecycle
 * observer uses: where the camera manager stands. */
package camerastate;

public enum AppState {
    INITIALIZED,
    STARTED,
    PAUSED,
    STOPPED,
    RELEASED
}
