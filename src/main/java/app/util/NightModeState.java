/*
 * Holds a shared static AppCompatDelegate and a night mode integer.
 */
package app.util;

public abstract class NightModeState {
  public static androidx.appcompat.app.AppCompatDelegate delegate;
  public static int nightMode;
}
