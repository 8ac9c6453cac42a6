package app.ui.magnifier;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import app.socket.FunctionSingleton;

public abstract class MagnifierDefaults {
    // Black at 30% alpha.
    public static final long scrimColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.3F, ColorSpaces.INSTANCE.getSrgb());
    /** The colour FunctionSingleton kind 7 composites over a given colour: the scrim. */
    public static final long GivenColor = scrimColor;
    public static final FunctionSingleton defaultStyle = FunctionSingleton.Companion.getTIMESTAMP_DISPATCHER();
}
