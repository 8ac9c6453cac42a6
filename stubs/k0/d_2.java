/* Stand-in for AndroidX's InputContentInfoCompat.InputContentInfoCompatImpl under its shrunk name: the
 * content a keyboard commits (content URI b(), description, link URI d(), platform info f()) and the
 * permission calls c() (request) / h() (release). */
package k0;

import android.content.ClipDescription;
import android.net.Uri;

public interface d_2 {
    Uri b();

    ClipDescription getDescription();

    Uri d();

    Object f();

    void c();

    void h();
}
