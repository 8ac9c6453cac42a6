/*
 * Glide's RecyclableBufferedInputStream (a buffered stream whose buffer comes from an array pool)
 * under the package a merged reader names it by.
 */
package stream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class RecyclableStream extends RecyclableBufferedInputStream {
    public RecyclableStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
