/*
 * Font-load callback with two modes chosen by kind: for 0 it refreshes a Chip once its font
 * arrives, otherwise it sets the d flag of a text helper and calls the listener from the helper's
 * e field if one is returned. A failed load leaves a chip untouched but flags the helper whether
 * or not the load was synchronous.
 */
package widget;

import android.graphics.Typeface;

import app.core.LayoutMonitoringBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.a0_2;
import com.google.android.material.internal.z_2;

public final class FontCallback extends LayoutMonitoringBinding {

    // 0: target is a Chip, otherwise a text helper
    public final int kind;
    /**
     * Cast to Chip or a0_2 inside each callback according to kind, so a mismatched pair fails with
     * ClassCastException only when a callback runs.
     */
    public final Object target;

    @Override
    public final void onFontFailed(int reason) {
        switch (kind) {
            case 0: break;
            default: {
                a0_2 helper = (a0_2) target;
                helper.d = true;
                z_2 listener = (z_2) helper.e.get();
                if (listener != null) {
                    listener.a();
                    return;
                }
            }
        }
    }

    /**
     * The chip sets its text again so that the new font is used.
     */
    @Override
    public final void onFontLoaded(Typeface typeface, boolean synchronous) {
        int kindValue = kind;
        Object targetObj = this.target;

        switch (kindValue) {
            case 0:
                Chip chip = (Chip) targetObj;
                ChipModel model = chip.e;
                // If the chip's e field has shouldDrawText set its stored text is applied,
                // otherwise the text already shown; layout and redraw follow because the new font
                // can change the text's measured size.
                chip.setText(model.shouldDrawText ? model.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // only a font that arrived asynchronously marks the helper dirty
                if (!synchronous) {
                    a0_2 helper = (a0_2) targetObj;
                    helper.d = true;
                    z_2 listener = (z_2) helper.e.get();
                    if (listener != null) {
                        listener.a();
                    }
                }
        }

    }

    public FontCallback(int kind, Object target) {
        // No value is given to the base class; both fields are set once here.
        super(null);
        this.kind = kind;
        this.target = target;
    }
}
