package app.util;

public abstract class NightModeState {
  /**
   * Both fields are public mutable statics shared across the process.
   */
  public static androidx.appcompat.app.j_2 delegate;
  public static int nightMode;
}
