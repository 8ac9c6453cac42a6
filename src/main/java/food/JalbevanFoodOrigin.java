/*
 * Holds an origin id, a source and an optional license text. equals, hashCode and toString each
 * cover all three fields. The constructor checks nothing for null.
 */
package food;

import kotlin.jvm.internal.Intrinsics;

/**
 * The origin of a food item's data, along with its id.
 */

public final class JalbevanFoodOrigin {
   public final String id;
   public final String source;
   public final String licenseCopy;

   public JalbevanFoodOrigin(String id, String source, String licenseCopy) {
      this.id = id;
      this.source = source;
      this.licenseCopy = licenseCopy;
   }

   /**
    * id and source are dereferenced directly, so hashCode throws NullPointerException if either is
    * null; only licenseCopy may be null here.
    */
   public final int hashCode() {
      int result = this.id.hashCode();
      result = result * 31 + this.source.hashCode();
      result = result * 31 + (this.licenseCopy == null ? 0 : this.licenseCopy.hashCode());
      return result;
   }

   public final String toString() {
      return "JalbevanFoodOrigin(id=" + this.id + ", source=" + this.source + ", licenseCopy=" + this.licenseCopy + ')';
   }

   /**
    * Intrinsics.areEqual handles nulls, so equals works even when id or source is null, unlike
    * hashCode.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JalbevanFoodOrigin)) {
         return false;
      } else {
         JalbevanFoodOrigin origin = (JalbevanFoodOrigin)other;
         if (!Intrinsics.areEqual(this.id, origin.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, origin.source)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.licenseCopy, origin.licenseCopy);
         }
      }
   }
}
