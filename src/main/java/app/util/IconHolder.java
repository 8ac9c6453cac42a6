package app.util;

import i2.f_2;

public abstract class IconHolder
{
    /**
     * Public mutable static, null at first; any code may replace it.
     */
    public static f_2 _icon;
}
