/*
 * Holds one shared EmptyImmutableMap, created once at class load.
 */
package app.util;

import yj.EmptyImmutableMap;

public abstract class EmptyValues
{
    public static final EmptyImmutableMap EMPTY_VALUE;
    
    static {
        EMPTY_VALUE = new EmptyImmutableMap();
    }
}
