/*
 * Immutable pair of a drawable resource id and a display name for one audio output row; equality
 * and hashing use both fields.
 */
package audio.device;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItem {
   public final int icon;
   public final String name;

   public AudioItem(int icon, String name) {
      this.icon = icon;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioItem)) {
         return false;
      } else {
         AudioItem item = (AudioItem)other;
         if (this.icon != item.icon) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, item.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null name, although equals accepts a null one; for icon 7 and a name hashing
      // to h the result is 217 + h.
      return this.icon * 31 + this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "AudioItem(icon=" + this.icon + ", name=" + this.name + ")";
   }
}
