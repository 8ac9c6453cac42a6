package app.transition;

import android.graphics.drawable.Drawable;

/** A target whose current drawable can be read for transitions. */
public interface TransitionTarget extends coil.target.Target {

    /** Returns the drawable currently held by the target. */
    Drawable getDrawable();
}
