/* Stand-in for Glide's BytesResource under the name the merged library code gives it: encoded bytes as
 * a resource (nothing to release). */
package app.bytes;

import app.resource.ImageResource;

public final class ByteArrayResource implements ImageResource {
    private final byte[] bytes;
    /** Set once its user released it (bytes hold no pooled memory, so nothing else is handed back). */
    public boolean recycled;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
        recycled = true;
    }
}
