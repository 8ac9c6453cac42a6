package app.core;

import app.format.AppUtils;

/**
 * One shared AppUtils instance, created when the class loads.
 */
public abstract class SharedHolder {
    public static final AppUtils sharedState = new AppUtils();
}
