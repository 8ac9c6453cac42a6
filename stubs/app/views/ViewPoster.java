/* Stand-in for AndroidX ViewCompat.postOnAnimation under the name app.swipe.SettleRunnable calls: runs the action on
 * the view's next animation frame. */
package app.views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewPoster {
    private ViewPoster() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
