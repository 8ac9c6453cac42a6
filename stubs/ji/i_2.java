/* Stand-in for ExoPlayer's DefaultTrackSelector.Parameters under the shrunk name ji.i_2: the track selection
 * constraints, here only the preferred text languages. */
package ji;

import java.util.Collections;
import java.util.List;

public final class i_2 {
    public final List<String> preferredTextLanguages;

    public i_2(List<String> preferredTextLanguages) {
        this.preferredTextLanguages = Collections.unmodifiableList(preferredTextLanguages);
    }
}
