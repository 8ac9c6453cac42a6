/* Stand-in for ExoPlayer's ExtractorInput under the name the merged media extractor code (ebml/VarintReader)
 * gives it (ExoPlayer's extractor internals are not served): reads bytes of a media stream. */
package extractor;

import java.io.IOException;

public interface InputSource {
    /** Reads exactly length bytes; false when the input ended before the first byte and allowEndOfInput. */
    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Reads exactly length bytes (EOFException when the input ends first). */
    void readFully(byte[] target, int offset, int length) throws IOException;
}
