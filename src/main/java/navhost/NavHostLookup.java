package navhost;

import android.app.Activity;

import navigation.ScreenNavigator;

/** Finds the toolbar navigation helper of a screen (one per activity, made on first lookup). */
public final class NavHostLookup {
    // The navigator holds its activity, so the map keeps it weakly too: a finished activity is not kept alive by its key.
    private static final java.util.WeakHashMap<Activity, java.lang.ref.WeakReference<ScreenNavigator>> NAVIGATORS = new java.util.WeakHashMap<>();

    private NavHostLookup() {
    }

    public static synchronized ScreenNavigator findNavigator(Activity activity) {
        java.lang.ref.WeakReference<ScreenNavigator> stored = NAVIGATORS.get(activity);
        ScreenNavigator navigator = stored != null ? stored.get() : null;
        if (navigator == null) {
            navigator = new ScreenNavigator(activity);
            NAVIGATORS.put(activity, new java.lang.ref.WeakReference<>(navigator));
        }
        return navigator;
    }
}
