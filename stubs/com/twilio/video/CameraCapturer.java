// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.content.Context;

import app.core4.CameraFacing;

/** Captures from the device camera on the given side; switchCamera flips the side. */
public class CameraCapturer implements VideoCapturer {
    private final Context context;
    private CameraFacing cameraSource;

    public CameraCapturer(Context context, CameraFacing cameraSource) {
        this.context = context;
        this.cameraSource = cameraSource;
    }

    public CameraFacing getCameraSource() { return cameraSource; }

    public void switchCamera() {
        cameraSource = cameraSource == CameraFacing.FRONT_CAMERA ? CameraFacing.BACK_CAMERA : CameraFacing.FRONT_CAMERA;
    }

    @Override
    public boolean isScreencast() { return false; }
}
