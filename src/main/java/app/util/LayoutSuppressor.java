/*
 * On Android Q and later, calls ViewGroup.suppressLayout directly. On older releases it tries the
 * same call and, if the method is missing, clears the static supported flag so later calls return
 * without trying again.
 */
package app.util;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/** Suppresses layout of a ViewGroup, remembering when the call is unavailable. */
public abstract class LayoutSuppressor {
  public static Method suppressLayoutMethod;
  public static boolean reflectionChecked;
  public static boolean supported = true;
  public static void setSuppressLayout(ViewGroup group, boolean suppress) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      group.suppressLayout(suppress);
    } else {
      if (!LayoutSuppressor.supported) return;
      try {
        group.suppressLayout(suppress);
      } catch (NoSuchMethodError error) {
        LayoutSuppressor.supported = false;
      }
    }
  }
}
