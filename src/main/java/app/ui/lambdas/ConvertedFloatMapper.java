/*
 * Lifts an offset-to-offset function to floats: the tracker turns the float into a packed offset,
 * the converter maps it, and the same tracker turns it back.
 */
package app.ui.lambdas;

import ts.Function1;

public final class ConvertedFloatMapper implements FloatMapper {
    public final VelocityTracker tracker;
    public final Function1 converter;

    public ConvertedFloatMapper(VelocityTracker nestedScrollSource, a.c_2 packedFunction) {
        this.tracker = nestedScrollSource;
        this.converter = packedFunction;
    }

    @Override
    public final float transform(float f) {
        VelocityTracker velocityTracker = this.tracker;
        long jE = velocityTracker.toOffset(f);
        d2.c_2 offset = new d2.c_2(jE);
        // The converter must return a d2.c_2; any other type fails the cast.
        return velocityTracker.toFloat(((d2.c_2) this.converter.invoke(offset)).a);
    }
}
