/*
 * Builds a camera screen from the view_camera layout, keeps its overlay child and styles that
 * overlay from XML attributes. Construction then reads the enabled flag of a fresh CameraConfig.
 * When the flag is set, a lazily built FPS listener joins the shared Registry.items list.
 * Otherwise, a listener that was already built is taken out of that list, and with exactly three
 * children present the FPS text view is removed.
 */
package com.dorrelix.library.common.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import camerastate.CameraConfig;

import com.mdstelehealth.provider.R;
import com.dorrelix.library.common.camera.overlay.GraphicOverlay;

import kotlin.LazyKt;

import app.database.dao.CptDao;

import app.core3.Handle;
import app.core3.Registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import health.progress.MultiFunctionLambda;

import kotlin.Lazy;

import overlaymodel.OverlayConfig;
import overlaymodel.OverlayType;

import app.resources.ResourceIds;

public final class RppgCameraView extends RelativeLayout {
    public static final int DEFAULT_STYLE = 0;

    /**
     * Starts as a new CameraConfig; the setter swaps it, but nothing rereads it after
     * construction.
     */
    public CameraConfig cameraConfig;

    public final Lazy fpsListenerLazy;

    public final Lazy fpsTextLazy;

    public final GraphicOverlay overlay;

    public RppgCameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Created and discarded.
        new LinkedHashMap();
        this.fpsTextLazy = LazyKt.lazy(new CptDao(context, 19, this));
        this.fpsListenerLazy = LazyKt.lazy(new MultiFunctionLambda(8, this));
        this.cameraConfig = new CameraConfig();
        // Passing this as root attaches the inflated children to this layout, so the lookups below
        // search them; the casts throw ClassCastException if the ids name other view types.
        View root = View.inflate(context, R.layout.view_camera, this);
        View overlayChild = root.findViewById(R.id.cameraOverlay);
        this.overlay = (GraphicOverlay) overlayChild;
        View previewChild = root.findViewById(R.id.preview);
        PreviewView previewView = (PreviewView) previewChild;
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, ResourceIds.cameraView, 0, 0);
            // The flag and both colors are read but not used.
            attributes.getBoolean(3, true);
            // The stored int indexes OverlayType.values(); when absent it falls back to the DOTS
            // ordinal, and a value outside the enum's range throws ArrayIndexOutOfBoundsException.
            OverlayType overlayType = OverlayType.values()[attributes.getInt(2, OverlayType.DOTS.ordinal())];
            Integer primaryColor = attributes.hasValue(1) ? Integer.valueOf(attributes.getColor(1, -1)) : null;
            Integer secondaryColor = attributes.hasValue(0) ? Integer.valueOf(attributes.getColor(0, -1)) : null;
            setOverlayConfig(new OverlayConfig(overlayType));
            // Recycling hands the TypedArray back to the framework, so it must follow the last
            // read.
            attributes.recycle();
        }
        if (this.cameraConfig.enabled) {
            ArrayList listeners = Registry.items;
            Handle fpsListener = getFpsListener();
            // ArrayList.add does not check for duplicates, so each view built with the flag set
            // adds its own listener to this shared list.
            Registry.items.add(fpsListener);
            return;
        }
        // Checking isInitialized first keeps the lazy factory from running just to build a
        // listener that would then be removed.
        if (this.fpsListenerLazy.isInitialized()) {
            ArrayList listeners = Registry.items;
            Handle fpsListener = getFpsListener();
            Registry.items.remove(fpsListener);
        }
        if (getChildCount() == 3) {
            removeView(getFpsTextView());
        }
    }

    public static final TextView accessFpsTextView(RppgCameraView view) {
        return view.getFpsTextView();
    }

    private final Handle getFpsListener() {
        return (Handle) this.fpsListenerLazy.getValue();
    }

    private final TextView getFpsTextView() {
        return (TextView) this.fpsTextLazy.getValue();
    }

    public final CameraConfig getCameraConfig() {
        return this.cameraConfig;
    }

    public final GraphicOverlay getOverlay() {
        return this.overlay;
    }

    public final void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public final void setOverlayConfig(OverlayConfig overlayConfig) {
        this.overlay.setConfig(overlayConfig);
    }
}
