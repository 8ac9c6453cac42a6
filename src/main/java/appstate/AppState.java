package appstate;

import android.view.ViewTreeObserver;

import imageloader.ProtoMessage;
import imageloader.SizeDeterminer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The pre-draw listener a SizeDeterminer registers while callbacks wait for the view's size: on each
 * pre-draw it checks the view's size again, and once both sides are known it tells every waiting
 * callback, then removes itself and clears the queue. It holds the determiner weakly, so a view that
 * goes away is not kept alive by its observer.
 */
public final class AppState implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference<SizeDeterminer> determinerRef;

    public AppState(SizeDeterminer sizeDeterminer) {
        this.determinerRef = new WeakReference<>(sizeDeterminer);
    }

    @Override
    public boolean onPreDraw() {
        SizeDeterminer sizeDeterminer = this.determinerRef.get();
        if (sizeDeterminer != null) {
            checkCurrentSize(sizeDeterminer);
        }
        return true;
    }

    /** A side is ready when positive or Integer.MIN_VALUE (the original size), as the targets count it. */
    public static boolean isSizeReady(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }

    public static void checkCurrentSize(SizeDeterminer sizeDeterminer) {
        if (sizeDeterminer.callbacks.isEmpty()) {
            return;
        }
        int width = sizeDeterminer.getTargetWidth();
        int height = sizeDeterminer.getTargetHeight();
        if (!isSizeReady(width) || !isSizeReady(height)) {
            return;
        }
        // A copy, so a callback that removes itself does not disturb the loop.
        for (Object callback : new ArrayList<Object>(sizeDeterminer.callbacks)) {
            ((ProtoMessage) callback).onSizeReady(width, height);
        }
        ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
    }
}
