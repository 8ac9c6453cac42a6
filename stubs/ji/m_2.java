/* Stand-in for ExoPlayer's DefaultTrackSelector.TextTrackInfo under the shrunk name ji.m_2: one track of a
 * group, as a candidate for selection (renderer, group, index, parameters, support flags, language). */
package ji;

public final class m_2 {
    public final int rendererIndex;
    public final oh.k1 trackGroup;
    public final int trackIndex;
    public final i_2 parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;

    public m_2(int rendererIndex, oh.k1 trackGroup, int trackIndex, i_2 parameters, int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
