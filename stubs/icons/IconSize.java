// Stand-in for the food-recognition SDK's icon size enum (the SDK is not served): the sizes the
// SDK's icon loader asks for; name().toLowerCase() names the icon cache folder ("px90").
package icons;

public enum IconSize {
    PX90,
    PX180,
    PX360;

    /** The icon's side in pixels (90, 180 or 360), as icon file names carry it. */
    public int getDimen() {
        return Integer.parseInt(name().substring(2));
    }
}
