/*
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
package app.util;

public abstract class Placeholder {
}
