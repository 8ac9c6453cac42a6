/* Stand-in for CameraX (androidx.camera, not served by the registry): the ImageProxy implementation under
 * the shrunk name app.camera5.q1_2 that the food camera's analyser reads. It forwards to the frame it
 * wraps; the shrunk members are f0() = getImage(), C() = getPlanes(), field c = the image info
 * (c() = rotation degrees), and per plane b() = buffer, c() = pixel stride, d() = row stride. */
package app.camera5;

import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class q1_2 implements ImageProxy {

    /** The frame's rotation and time stamp. */
    public static final class Info {
        private final ImageInfo info;

        Info(ImageInfo info) {
            this.info = info;
        }

        /** Rotation in degrees that makes the frame upright. */
        public int c() {
            return info.getRotationDegrees();
        }

        public long getTimestamp() {
            return info.getTimestamp();
        }
    }

    /** One pixel plane of the frame. */
    public static final class Plane {
        private final ImageProxy.PlaneProxy plane;

        Plane(ImageProxy.PlaneProxy plane) {
            this.plane = plane;
        }

        public java.nio.ByteBuffer b() {
            return plane.getBuffer();
        }

        public int c() {
            return plane.getPixelStride();
        }

        public int d() {
            return plane.getRowStride();
        }
    }

    private final ImageProxy frame;

    public final Info c;

    public q1_2(ImageProxy frame) {
        this.frame = frame;
        this.c = new Info(frame.getImageInfo());
    }

    /** The frame itself when it already is one, otherwise a wrapper around it. */
    public static q1_2 of(ImageProxy frame) {
        return frame instanceof q1_2 ? (q1_2) frame : new q1_2(frame);
    }

    public Image f0() {
        return frame.getImage();
    }

    public Plane[] C() {
        ImageProxy.PlaneProxy[] planes = frame.getPlanes();
        Plane[] result = new Plane[planes.length];
        for (int i = 0; i < planes.length; i++) {
            result[i] = new Plane(planes[i]);
        }
        return result;
    }

    @Override
    public int getWidth() {
        return frame.getWidth();
    }

    @Override
    public int getHeight() {
        return frame.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return frame.getImageInfo();
    }

    @Override
    public Image getImage() {
        return frame.getImage();
    }

    @Override
    public ImageProxy.PlaneProxy[] getPlanes() {
        return frame.getPlanes();
    }

    @Override
    public void close() {
        frame.close();
    }
}
