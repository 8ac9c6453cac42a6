/*
 * Stand-in for ExoPlayer's DRM provisioning callback (not served; the app's shrunk copy): told that
 * provisioning failed, with the error code (1 primary, 3 otherwise).
 */
package com.google.android.exoplayer2.drm;

public interface a_2 {
    void k(int errorCode, Exception error);
}
