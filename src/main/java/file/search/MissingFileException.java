package file.search;

import java.util.Arrays;

import text.ErrorLogger;

public final class MissingFileException extends RuntimeException {
    /**
     * The message lists both the expected names and the names actually found, so a naming mismatch
     * is visible from the exception alone.
     */
    public MissingFileException(String currentFileName, String[] expectedFiles, String[] foundFiles) {
        super(ErrorLogger.appendAndToString(ErrorLogger.newBuilder("Could not find '", currentFileName, "'. Looked for: ").append(Arrays.toString(expectedFiles)).append(", but only found: "), Arrays.toString(foundFiles), "."));
    }
}
