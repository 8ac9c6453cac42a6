/*
 * Only holds reader state: an eight-byte scratch buffer, a deque of pending elements, an output
 * target, a VarintReader and counters, with no methods.
 */
package ebml;

import java.util.ArrayDeque;

public final class EbmlReader {
    public final byte[] buffer = new byte[8];
    public final ArrayDeque pendingElements = new ArrayDeque();
    public com.google.mlkit.common.sdkinternal.EbmlOutput output;
    public final VarintReader varintReader = new VarintReader();
    public int state;
    public int elementLength;
    public long elementPosition;
}
