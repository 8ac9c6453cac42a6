/*
 * Custom view that paints the entries of its graphics list while holding a shared lock object, and
 * redraws when setConfig asks for it. Construction prepares a lazily built Graphic and registers a
 * layout change listener on the view.
 */
package com.dorrelix.library.common.camera.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import callbacks.ItemCallback;

import kotlin.LazyKt;

import app.logging.ErrorLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import health.progress.MultiFunctionLambda;

import kotlin.Lazy;

import overlaymodel.Graphic;
import overlaymodel.OverlayConfig;

public final class GraphicOverlay extends View {
    public static final int DEFAULT_FLAGS = 0;

    public final ArrayList graphics = new ArrayList();

    public final Lazy graphicLazy;

    public final Object lock = new Object();

    public GraphicOverlay(Context context, AttributeSet attributeSet) {
        // Inflation from XML reaches this constructor, which passes a default style attribute of
        // 0.
        this(context, attributeSet, 0);
    }

    private final Graphic getGraphic() {
        return (Graphic) this.graphicLazy.getValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holding the lock keeps other code that synchronizes on it from changing the list
        // mid-iteration; with an empty list only the base view draws.
        synchronized (this.lock) {
            Iterator iterator = this.graphics.iterator();
            while (iterator.hasNext()) {
                ErrorLogger.log(iterator.next());
                getGraphic();
                // Any stored graphic ends in a NullPointerException.
                throw null;
            }
        }
    }

    public final void setConfig(OverlayConfig overlayConfig) {
        // postInvalidate queues a redraw on the UI thread, so this may be called from any thread.
        postInvalidate();
    }

    public GraphicOverlay(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created and discarded.
        new LinkedHashMap();
        new Matrix();
        this.graphicLazy = LazyKt.lazy(new MultiFunctionLambda(9, this));
        addOnLayoutChangeListener(new ItemCallback(4, this));
    }
}
