/*
 * Float property that reads and writes the layout width of a WormDotsIndicator's worm view, so
 * that width can be driven as a float value.
 */
package app.dots;

import android.view.View;

import app.util.FloatProperty;

import com.d2d.mobile.customui.viewpagerdotsindicator.WormDotsIndicator;

public final class WormWidthProperty extends FloatProperty {

    public final WormDotsIndicator indicator;


    @Override
    public final float getValue(Object obj) {
        View view = indicator.wormView;
        // The obj argument is ignored; the value always comes from this indicator's worm view.
        float value = view.getLayoutParams().width;

        return value;
    }


    @Override
    public final void setValue(float value, Object obj) {
        final WormDotsIndicator wormDotsIndicator = this.indicator;
        View view = wormDotsIndicator.wormView;

        // Fractions are dropped by the int cast. The requestLayout below is what makes the new
        // width take effect.
        int intValue = (int) value;
        view.getLayoutParams().width = intValue;

        View currentWormView_0 = wormDotsIndicator.wormView;
        currentWormView_0.requestLayout();
    }

    public WormWidthProperty(WormDotsIndicator indic) {

        indicator = indic;

    }
}
