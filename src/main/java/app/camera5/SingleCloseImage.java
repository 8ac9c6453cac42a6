/*
 * Forwards only the first close to the wrapped image; close is synchronized so two concurrent
 * calls cannot both pass the flag check.
 */
package app.camera5;

public final class SingleCloseImage extends ImageWrapper {
    public boolean closed = false;

    public SingleCloseImage(CameraImage delegate) {
        super(delegate);
    }

    @Override
    public final synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }

    }
}
