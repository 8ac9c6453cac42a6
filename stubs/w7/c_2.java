/* Stand-in for Play's ReferrerDetails (not served here) under its shrunk name w7.c_2: a is the details
 * bundle (install_referrer, referrer_click_timestamp_seconds, install_begin_timestamp_seconds). */
package w7;

import android.os.Bundle;

public class c_2 {
    public final Bundle a;

    public c_2(Bundle details) {
        this.a = details;
    }
}
