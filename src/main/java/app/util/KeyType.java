/*
 * Three key kinds, with ordinals 0 (DEFAULT), 1 (SIGNED) and 2 (FIXED).
 */
package app.util;

public enum KeyType
{
    DEFAULT, 
    SIGNED, 
    FIXED;
}
