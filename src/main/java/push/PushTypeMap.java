/*
 * Empty abstract base type with no members of its own.
 */
package push;

public abstract class PushTypeMap {
}
