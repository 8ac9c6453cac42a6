package app.transition;

import android.graphics.drawable.Drawable;

/** A target whose current drawable can be read for transitions. */
public interface TransitionTarget extends r7.a_2 {

    /** Returns the drawable currently held by the target. */
    Drawable getDrawable();
}
