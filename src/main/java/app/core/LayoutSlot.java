/*
 * Empty abstract class; it adds no fields or methods beyond those of Object.
 */
package app.core;

public abstract class LayoutSlot {
}
