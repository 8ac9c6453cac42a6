/* Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory under the shrunk name ji.n_2: builds the
 * candidate track infos of one track group for one renderer. */
package ji;

import java.util.List;

public interface n_2 {
    List<?> f(int rendererIndex, oh.k1 trackGroup, int[] formatSupport);
}
