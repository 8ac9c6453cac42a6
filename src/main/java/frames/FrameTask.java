package frames;

import app.camera4.JalbevanSdkImpl;

/**
 * A task of the food SDK's camera, run on the camera's executor; kind 2 sets how often a frame is
 * analysed (milliseconds between frames, 0 = every frame).
 */
public final class FrameTask implements Runnable {
    public final JalbevanSdkImpl owner;
    public final long interval;
    public final int kind;

    public FrameTask(JalbevanSdkImpl owner, long interval, int kind) {
        this.owner = owner;
        this.interval = interval;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("FrameTask kind " + kind);
        }
        owner.cameraState.frameInterval = interval;
    }
}
