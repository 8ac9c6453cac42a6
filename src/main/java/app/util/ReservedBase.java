/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package app.util;

public abstract class ReservedBase {
    public ReservedBase() {
    }
}
