package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, not served by
 * the registry). Field names follow the shrunk library the app was built against:
 * a = enabled.
 */
public abstract class ComponentBase {
    public boolean a = true;

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public boolean isEnabled() {
        return a;
    }
}
