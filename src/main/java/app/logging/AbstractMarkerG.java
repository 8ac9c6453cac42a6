/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package app.logging;

public abstract class AbstractMarkerG {
}
