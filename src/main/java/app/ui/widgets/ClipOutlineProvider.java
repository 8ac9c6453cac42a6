/*
 * Supplies view outlines for four kinds of target, chosen by kind: a j_2 (1) and a k_2 (2) read
 * their own fields for a rounded rectangle or a path, a CircleImageView (0) gets a circle, and any
 * other kind treats target as a Chip. Cases that return early leave the outline unchanged.
 */
package app.ui.widgets;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.d2d.mobile.customui.CircleImageView;
import com.google.android.material.chip.Chip;

import vk.i_2;
import vk.j_2;
import vk.k_2;

/**
 * Outline provider shared by several views; {@code kind} selects how {@code target} is outlined.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {

    public final Object target;
    public final int kind;

    public ClipOutlineProvider(int kind, Object target) {
        super();
        this.kind = kind; this.target = target;
    }


    @Override
    public void getOutline(View view, Outline outline) {

        switch (kind) {
            case 1: {
                i_2 o = (j_2)target;
                // Returns without touching the outline when o.b is null or o.c is empty; otherwise
                // o.c's float edges are truncated to ints.
                if (o.b == null) {
                    return;
                } else if (o.c.isEmpty()) {
                    return;
                }
                outline.setRoundRect(
                        (int) o.c.left,
                        (int) o.c.top,
                        (int) o.c.right,
                        (int) o.c.bottom,
                        o.b.f.a(o.c));
                break;
            }
            case 2: {
                i_2 o = (k_2)target;
                if (o.d.isEmpty()) {
                    return;
                }
                outline.setPath(o.d);
                break;
            }
            default: {
                Chip o = (Chip)target;
                // Delegates to o.e when it is set; otherwise the outline gets alpha 0.
                if (o.e != null) {
                    o.e.getOutline(outline);
                } else {
                    outline.setAlpha(0.0f);
                }
                break;
            }
            case 0: {
                CircleImageView o = (CircleImageView)target;
                // Use integral bounds for the circular outline.
                Rect bounds = new Rect();
                // roundOut rounds each edge outward, so 0.4..99.6 becomes 0..100, and a radius of
                // half the width, 50, makes a circle when the bounds are square.
                o.outlineBounds.roundOut(bounds);
                outline.setRoundRect(bounds, bounds.width() / 2.0f);
                break;
            }
        }

    }


}
