/*
 * Shared default limit of 25, kept as a boxed Integer constant.
 */
package app.screen;

public abstract class DefaultLimits {
    public static final Integer defaultLimit = 25;
}
