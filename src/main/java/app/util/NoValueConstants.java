/*
 * Defines one static string field, NO_VALUE, shared through this class.
 */
package app.util;

public abstract class NoValueConstants {

    public static String NO_VALUE = "bnc_no_value";
}
