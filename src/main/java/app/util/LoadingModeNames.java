/*
 * Maps an int mode to its name: 0 to Blocking, 1 to Optional and 2 to Async.
 */
package app.util;

public abstract class LoadingModeNames {
   public static String nameOf(int value) {
      byte no = 0;
      boolean blocking;
      if (value == 0) {
         blocking = true;
      } else {
         blocking = false;
      }

      String name;
      if (blocking) {
         name = "Blocking";
      } else {
         byte match;
         if (value == 1) {
            match = 1;
         } else {
            match = 0;
         }

         if (match != 0) {
            name = "Optional";
         } else {
            if (value == 2) {
               match = 1;
            } else {
               match = no;
            }

            if (match != 0) {
               name = "Async";
            } else {
               // Any other value yields a descriptive name instead of an exception; for example, 5
               // gives Invalid(value=5) and -1 gives Invalid(value=-1).
               StringBuilder builder = new StringBuilder("Invalid(value=");
               builder.append(value);
               builder.append(')');
               name = builder.toString();
            }
         }
      }

      return name;
   }
}
