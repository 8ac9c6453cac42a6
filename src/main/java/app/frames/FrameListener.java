package app.frames;

import app.camera5.FrameInfo;

/** Told when a captured frame is closed (its buffer goes back to the camera). */
public interface FrameListener {
    void onImageClose(FrameInfo image);
}
