/* Stand-in for a FlatBuffers Table (emoji2's MetadataItem) as a merged emoji processor reads it: the
 * buffer, the table's position in it, and a field's offset from its vtable (0 = field absent). */
package app.flatbuffers;

import java.nio.ByteBuffer;

public class MetadataTable {
    public ByteBuffer buffer;
    public int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
