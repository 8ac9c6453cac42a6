package app.util;

import yj.z_2;

public abstract class EmptyValues
{
    /**
     * One shared instance, created once when the class loads.
     */
    public static final z_2 EMPTY_VALUE;
    
    static {
        EMPTY_VALUE = new z_2();
    }
}
