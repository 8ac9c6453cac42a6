/* Stand-in for the media player's Extractor type (a container-format reader made by an extension's
 * constructor) as a merged file names it. */
package extractor;

public interface ContainerExtractor {
}
