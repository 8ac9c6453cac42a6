/*
 * Declares no members of its own, leaving every method of u0_2 to subclasses.
 */
package app.util;

import records.u0_2;

public abstract class AbstractTaskBase implements u0_2 {
}
