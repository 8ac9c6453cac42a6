package navhost;

import android.app.Activity;

import navigation.ScreenNavigator;

/** Finds the toolbar navigation helper of a screen (one per activity, made on first lookup). */
public final class NavHostLookup {
    private static final java.util.WeakHashMap<Activity, ScreenNavigator> NAVIGATORS = new java.util.WeakHashMap<>();

    private NavHostLookup() {
    }

    public static synchronized ScreenNavigator findNavigator(Activity activity) {
        ScreenNavigator navigator = NAVIGATORS.get(activity);
        if (navigator == null) {
            navigator = new ScreenNavigator(activity);
            NAVIGATORS.put(activity, navigator);
        }
        return navigator;
    }
}
