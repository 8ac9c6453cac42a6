/*
 * Immutable pair of an element id and a long size.
 */
package ebml;

public final class ElementInfo {
    public final int elementId;
    public final long size;

    public ElementInfo(int elementId, long size) {
        this.elementId = elementId;
        this.size = size;
    }
}
