/*
 * Holds a fixed ascending array of six int gap values.
 */
package app.util;

public abstract class ShellSortGaps {
  public static final int [] gaps = {13, 41, 121, 337, 897, 2305};
}
