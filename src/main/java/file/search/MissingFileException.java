/*
 * Unchecked exception whose message names the file that could not be found, every name that was
 * searched for, and the names that were actually present.
 */
package file.search;

import java.util.Arrays;


public final class MissingFileException extends RuntimeException {
    public MissingFileException(String currentFileName, String[] expectedFiles, String[] foundFiles) {
        super(new StringBuilder("Could not find '").append(currentFileName).append("'. Looked for: ").append(Arrays.toString(expectedFiles)).append(", but only found: ").append(Arrays.toString(foundFiles)).append(".").toString());
    }
}
