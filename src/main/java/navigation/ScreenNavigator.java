package navigation;

import android.app.Activity;

/**
 * The toolbar navigation helper of a screen: it belongs to one activity and takes the toolbar's
 * back action (back() = the activity's own back handling).
 */
public final class ScreenNavigator {
    public final Activity activity;

    public ScreenNavigator(Activity activity) {
        this.activity = activity;
    }

    public void back() {
        activity.onBackPressed();
    }
}
