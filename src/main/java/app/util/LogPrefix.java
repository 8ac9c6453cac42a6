/*
 * Holds a mutable static string prefix, initially "my".
 */
package app.util;

public abstract class LogPrefix {
  public static String prefix = "my";
}
