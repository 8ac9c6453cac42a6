/*
 * Exposes a frame's format, timestamp and o1_2 value, and accepts frame listeners.
 */
package app.camera5;

import app.frames.FrameListener;

public interface FrameInfo {
    void addListener(FrameListener listener);

    androidx.camera.core.impl.o1_2 getImageInfo();

    int getFormat();

    long getTimestamp();
}
