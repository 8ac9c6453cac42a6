/* Stand-in for ExoPlayer's EbmlProcessor under the name the merged media extractor code (ebml/EbmlReader)
 * gives it (ExoPlayer's extractor internals are not served): told of the EBML elements read. */
package com.google.mlkit.common.sdkinternal;

import extractor.InputSource;

import java.io.IOException;

public interface EbmlOutput {
    /** The element type of an id (0 unknown, 1 master, 2 unsigned int, 3 string, 4 binary, 5 float). */
    int getElementType(int id);

    boolean isLevel1Element(int id);

    void startMasterElement(int id, long contentPosition, long contentSize) throws IOException;

    void endMasterElement(int id) throws IOException;

    void integerElement(int id, long value) throws IOException;

    void floatElement(int id, double value) throws IOException;

    void stringElement(int id, String value) throws IOException;

    void binaryElement(int id, int contentSize, InputSource input) throws IOException;
}
