/*
 * Declares a Play services Feature named "moduleinstall" at version 7, and a one-element array
 * holding it.
 */
package app.core;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallFeatures {
    public static final Feature moduleInstallFeature = new Feature("moduleinstall", 7);
    public static final Feature[] moduleInstallFeatures = {moduleInstallFeature};
}
