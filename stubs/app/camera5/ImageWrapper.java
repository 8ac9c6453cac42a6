/* Stand-in for CameraX's ForwardingImageProxy as the merged camera code (app/camera5) names it: an image
 * that forwards to the image it wraps (subclasses change single steps, e.g. closing once). */
package app.camera5;

public abstract class ImageWrapper implements CameraImage {
    protected final CameraImage delegate;

    protected ImageWrapper(CameraImage delegate) {
        this.delegate = delegate;
    }

    @Override
    public FrameInfo getFrameInfo() {
        return delegate.getFrameInfo();
    }

    @Override
    public synchronized void close() {
        delegate.close();
    }
}
