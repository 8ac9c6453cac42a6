/*
 * Lazily builds a 24 by 24 vector icon named Filled.Add with a solid black fill, keeping it in a
 * static field so later calls return the same ImageVector.
 */
package app.util;

import androidx.appcompat.app.u_2;
import app.graphics.Palette;
import app.graphics.SolidBrush;
import app.vector.DefaultColors;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.PathArc;
import app.vector.PathCurve;
import java.util.List;

public abstract class IconCache {

    public static ImageVector cachedIcon;

    public static ImageVector getFilledAdd() {

        ImageVector icon = cachedIcon;

        if (icon != null) {
            return icon;
        }

        // Default size and viewport are all 24; the remaining arguments are passed as given.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add",
            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
            false, 224);
        int defaultColor = DefaultColors.DEFAULT;
        SolidBrush fill = new SolidBrush(Palette.BLACK);
        u_2 pathBuilder = new u_2(9);
        pathBuilder.D(19.0f, 13.0f);
        pathBuilder.A(-6.0f);
        pathBuilder.H(6.0f);
        pathBuilder.A(-2.0f);
        pathBuilder.H(-6.0f);
        pathBuilder.x(new PathArc(5.0f));
        pathBuilder.H(-2.0f);
        pathBuilder.A(6.0f);
        pathBuilder.x(new PathCurve(5.0f));
        pathBuilder.A(2.0f);
        pathBuilder.H(6.0f);
        pathBuilder.A(6.0f);
        pathBuilder.H(2.0f);
        pathBuilder.y();
        ImageVectorBuilder.addPath(builder, (List) pathBuilder.b, fill);
        ImageVector vectorImage = builder.build();

        // Stored only after build returns, so a failure during construction leaves the cache empty
        // and the next call tries again.
        cachedIcon = vectorImage;

        return vectorImage;
    }
}
