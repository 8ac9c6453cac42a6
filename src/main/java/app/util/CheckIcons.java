/*
 * Lazily builds one vector icon named "Filled.Check" from a fixed path and keeps it in a static
 * field, so later calls return that same object.
 */
package app.util;

import java.util.List;

public abstract class CheckIcons {
    public static i2.f_2 cachedFilledCheck;

    public static i2.f_2 getFilledCheck() {
        i2.f_2 cached = cachedFilledCheck;
        // A non-null cache means the path was already built, so only the first call runs the
        // builder.
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultValue = i2.j0_2.a;
        e2.q0_2 fill = new e2.q0_2(e2.PackedColor.b);
        androidx.appcompat.app.u_2 pathBuilder = new androidx.appcompat.app.u_2(9);
        pathBuilder.D(9.0f, 16.17f);
        pathBuilder.B(4.83f, 12.0f);
        pathBuilder.C(-1.42f, 1.41f);
        pathBuilder.B(9.0f, 19.0f);
        pathBuilder.B(21.0f, 7.0f);
        pathBuilder.C(-1.41f, -1.41f);
        pathBuilder.y();
        i2.e_2.c(builder, (List) pathBuilder.b, fill);
        i2.f_2 icon = builder.d();
        // Stored before returning so the next call takes the early exit above.
        cachedFilledCheck = icon;
        return icon;
    }
}
