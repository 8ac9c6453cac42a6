/*
 * Lazily builds a 24 by 24 filled vector icon with one solid-colour path and caches it in a static
 * field, so only the first call does the building work.
 */
package app.util;

import androidx.appcompat.app.u_2;
import e2.q0_2;
import e2.PackedColor;
import i2.e_2;
import i2.f_2;
import i2.j0_2;
import i2.k_2;
import java.util.List;

public abstract class ArrowBackIcon
{
    public static f_2 _arrowBack;
    
    public static final f_2 getArrowBackIcon() {
        // Once a call has stored the vector, later calls return that same instance.
        final f_2 arrowBack = ArrowBackIcon._arrowBack;
        if (arrowBack != null) {
            return arrowBack;
        }
        final e_2 imageVectorBuilder = new e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        final int default_COLOR = j0_2.a;
        final q0_2 solidColor = new q0_2(PackedColor.b);
        // The builder's list b, filled by the coordinate calls below, is handed to e_2.c together
        // with the solid colour.
        final u_2 pathBuilder = new u_2(9);
        pathBuilder.D(20.0f, 11.0f);
        pathBuilder.x(new k_2(7.83f));
        pathBuilder.C(5.59f, -5.59f);
        pathBuilder.B(12.0f, 4.0f);
        pathBuilder.C(-8.0f, 8.0f);
        pathBuilder.C(8.0f, 8.0f);
        pathBuilder.C(1.41f, -1.41f);
        pathBuilder.B(7.83f, 13.0f);
        pathBuilder.x(new k_2(20.0f));
        pathBuilder.H(-2.0f);
        pathBuilder.y();
        e_2.c(imageVectorBuilder, (List) pathBuilder.b, solidColor);
        // The built vector is stored in _arrowBack and returned in one expression.
        return ArrowBackIcon._arrowBack = imageVectorBuilder.d();
    }
}
