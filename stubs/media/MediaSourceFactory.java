/* Stand-in for ExoPlayer's MediaSource.Factory (not served here): the factory type every streaming format's
 * source factory implements. */
package media;

public interface MediaSourceFactory {
}
