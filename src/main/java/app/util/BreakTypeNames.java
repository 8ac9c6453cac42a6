/*
 * Maps break-type codes 0 to 3 to display names; any other code gives "Invalid".
 */
package app.util;

public abstract class BreakTypeNames {
  public static String nameOf(int i) {
    return (i == 0) ? "None"
        :(i == 1) ? "Characters"
        :(i == 2) ? "Words"
        :(i == 3) ? "Sentences"
        : "Invalid";
  }
}
