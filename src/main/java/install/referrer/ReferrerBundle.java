/*
 * Wraps a Bundle of install referrer details in a single final field.
 */
package install.referrer;

import android.os.Bundle;

public final class ReferrerBundle {
   public final Bundle bundle;

   public ReferrerBundle(Bundle bundle) {
      this.bundle = bundle;
   }
}
