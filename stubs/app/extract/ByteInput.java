/* Stand-in for ExoPlayer's ExtractorInput under the name the merged library code gives it: reads exactly
 * length bytes (false at a clean end of input when allowed). */
package app.extract;

import java.io.IOException;

public interface ByteInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
