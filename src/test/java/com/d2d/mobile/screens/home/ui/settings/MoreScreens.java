package com.d2d.mobile.screens.home.ui.settings;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.d2d.mobile.screens.home.ui.patient.PatientScreens;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of More's screens (and other forms longer than the window) share: a control scrolled to, then tapped. */
public final class MoreScreens {
    private MoreScreens() {
    }

    /**
     * Taps view as a finger does after scrolling to it: the window laid out, the scroll views holding it scrolled
     * until it shows (as a user scrolls a form to its button), then a touch at the middle of its visible part
     * (PatientScreens.tapShown: fails if none of it shows).
     */
    public static void tapScrolled(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        PatientScreens.tapShown(view);
    }
}
