/*
 * Exposes the AppUtils singleton through one static field for shared access.
 */
package app.core;

import app.common.AppUtils;

public abstract class SharedHolder {
    public static final AppUtils sharedState = AppUtils.INSTANCE;
}
