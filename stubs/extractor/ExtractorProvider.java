/* Stand-in for ExoPlayer's ExtractorsFactory (not served here) as a merged media source factory holds it. */
package extractor;

public interface ExtractorProvider {
}
