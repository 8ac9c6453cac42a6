/* Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its shrunk name: told a view's
 * insets with the padding it had before any inset was applied. */
package com.google.android.material.internal;

import android.view.View;
import app.insets.WindowInsetsWrapper;
import app.padding.RelativePadding;

public interface d0_2 {
    WindowInsetsWrapper m(View view, WindowInsetsWrapper insets, RelativePadding initialPadding);
}
