/*
 * Holds two mutable static ints, limit and depth, with default values.
 */
package app.util;

public abstract class TuningConstants {
  public static int limit = 10000;
  public static int depth = 4;
}
