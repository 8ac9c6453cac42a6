// Stand-in for the food-recognition SDK's icon size enum (the SDK is not served): the sizes the
// SDK's icon loader asks for; name().toLowerCase() names the icon cache folder ("px90").
package icons;

public enum IconSize {
    PX90,
    PX180,
    PX360
}
