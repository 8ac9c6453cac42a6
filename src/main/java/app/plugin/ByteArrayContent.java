/*
 * Exposes a byte array as ByteContent, with its length fixed when built.
 */
package app.plugin;

import app.content.ByteContent;

public final class ByteArrayContent extends ByteContent {

    public final Object data;

    public final long length;

    @Override
    public Long length() {
        return this.length;
    }

    @Override
    public byte[] bytes() {
        // The stored content is always a byte array.
        return (byte[]) this.data;
    }

    public ByteArrayContent(Object data) {
        this.data = data;
        // The cast makes a non-array argument fail here, before bytes() is called.
        this.length = ((byte[]) data).length;
    }
}
