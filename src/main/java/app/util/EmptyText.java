/*
 * Holds a mutable static field that starts as the empty string.
 */
package app.util;

public abstract class EmptyText {
  public static String EMPTY = "";
}
