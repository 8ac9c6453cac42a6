/*
 * Produces default values on demand, one for each numeric kind, as a zero-argument function. Each
 * companion constant wraps one kind from 0 to 29, and invoke maps that kind to a value through a
 * when table. Kinds that call a constructor, such as 4, 6, 17 and 22, build a new object on every
 * call. Kinds that name an object or constant return that same value each time. Kinds without a
 * branch, the NULL_VALUE_* ones, return null.
 */
package app.callbacks3

import android.os.Looper
import androidx.compose.runtime.DefaultMonotonicFrameClock
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.unit.Dp
import app.drawing.CanvasHolder
import app.drawing.DrawParams
import app.foundation.DefaultIndication
import app.foundation.OverscrollConfig
import app.layout.LayoutState
import app.material.DefaultContentStyle
import app.material.DefaultElevationOverlay
import app.material.ShapeSet
import app.material.TypographySet
import app.material.defaultColors
import app.ripple.RippleThemes
import app.saveable.SavedStateHolder
import app.theme.DefaultTheme

// invoke() returns a default value chosen by kind.
class DefaultValueFactory(kind: Int) : Function0<Any?> {
    /**
     * Fixed at construction, this selects the branch of invoke; for example, 12 gives Color.Black.
     */
    @JvmField val factoryKind = kind

    /**
     * Unlisted kinds such as 0, 7 or 29, and any number outside 0 to 29, fall to the else branch
     * and yield null.
     */
    override fun invoke(): Any? = when (factoryKind) {
        3 -> DefaultIndication
        4 -> OverscrollConfig()
        // Booleans, floats and Dp values come back boxed because the result type is Any?.
        5 -> false
        6 -> LayoutState()
        9 -> RippleThemes.DEFAULT
        // defaultColors() is called anew on every invoke, so callers get a fresh color set each
        // time.
        10 -> defaultColors()
        11 -> 1f
        12 -> Color.Black
        13 -> Dp(0f)
        14 -> DefaultElevationOverlay
        15 -> true
        17 -> ShapeSet()
        18 -> DefaultContentStyle
        19 -> TypographySet()
        20 -> DefaultTheme
        // Falls back to a stub clock when no main looper exists.
        21 -> DefaultMonotonicFrameClock
        // Each call starts with its own empty LinkedHashMap, so holders from separate calls share
        // no saved entries.
        22 -> SavedStateHolder(LinkedHashMap())
        25 -> PathMeasure()
        26 -> Unit
        27 -> CanvasHolder()
        28 -> DrawParams()
        else -> null
    }

    /**
     * These are shared instances, one per kind, and the constant name tells which value invoke
     * yields. Every NULL_VALUE_* kind has no branch and returns null.
     */
    companion object {
        @JvmField val NULL_VALUE_0 = DefaultValueFactory(0)
        @JvmField val NULL_VALUE_1 = DefaultValueFactory(1)
        @JvmField val NULL_VALUE_2 = DefaultValueFactory(2)
        @JvmField val DEFAULT_INDICATION = DefaultValueFactory(3)
        @JvmField val OVERSCROLL_CONFIG = DefaultValueFactory(4)
        @JvmField val FALSE_VALUE = DefaultValueFactory(5)
        @JvmField val LAYOUT_STATE = DefaultValueFactory(6)
        @JvmField val NULL_VALUE_7 = DefaultValueFactory(7)
        @JvmField val NULL_VALUE_8 = DefaultValueFactory(8)
        @JvmField val RIPPLE_THEME = DefaultValueFactory(9)
        @JvmField val COLORS = DefaultValueFactory(10)
        @JvmField val ONE_FLOAT = DefaultValueFactory(11)
        @JvmField val BLACK_COLOR = DefaultValueFactory(12)
        @JvmField val ZERO_DP = DefaultValueFactory(13)
        @JvmField val ELEVATION_OVERLAY = DefaultValueFactory(14)
        @JvmField val TRUE_VALUE = DefaultValueFactory(15)
        @JvmField val NULL_VALUE_16 = DefaultValueFactory(16)
        @JvmField val SHAPES = DefaultValueFactory(17)
        @JvmField val CONTENT_STYLE = DefaultValueFactory(18)
        @JvmField val TYPOGRAPHY = DefaultValueFactory(19)
        @JvmField val THEME = DefaultValueFactory(20)
        @JvmField val FRAME_CLOCK = DefaultValueFactory(21)
        @JvmField val SAVED_STATE_HOLDER = DefaultValueFactory(22)
        @JvmField val NULL_VALUE_23 = DefaultValueFactory(23)
        @JvmField val NULL_VALUE_24 = DefaultValueFactory(24)
        @JvmField val PATH_MEASURE = DefaultValueFactory(25)
        @JvmField val UNIT_VALUE = DefaultValueFactory(26)
        @JvmField val CANVAS_HOLDER = DefaultValueFactory(27)
        @JvmField val DRAW_PARAMS = DefaultValueFactory(28)
        @JvmField val NULL_VALUE_29 = DefaultValueFactory(29)
    }
}
