/*
 * Declares an abstract class with no members, usable only when subclassed.
 */
package app.logging;

public abstract class SupportMarkerThirteen {
}
