/*
 * Abstract type with no members, usable only as a base class.
 */
package app.util;

public abstract class EmptyHolder {
}
