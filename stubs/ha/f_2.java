/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ha.f_2: AnalyticsListener.Events, the events of one batch: b = their flags (li.g_2), c = each
 * event's time (SparseArray by event); i(event) says whether the batch has it. */
package ha;

import android.util.SparseArray;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.FileInputStream;
import java.io.IOException;

public final class f_2 {
    public final Object b;
    public final Object c;

    public f_2(li.g_2 flags, SparseArray<?> eventTimes) {
        this.b = flags;
        SparseArray<Object> times = new SparseArray<>(flags.b());
        for (int i = 0; i < flags.b(); i++) {
            int event = flags.a(i);
            times.append(event, eventTimes.get(event));
        }
        this.c = times;
    }

    /**
     * The same shrunk name for Glide's image-type reader of a file descriptor (kind 5): b = the
     * descriptor rewinder (com.bumptech.glide.load.data.o_2), c = the array pool (Glide's ArrayPool); q(parser)
     * is the parser's type of the image, the descriptor rewound after each read.
     */
    public f_2(com.bumptech.glide.load.data.o_2 rewinder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool, int kind) {
        this.b = rewinder;
        this.c = pool;
    }

    public ImageHeaderParser.ImageType q(k8.f_2 parser) throws IOException {
        com.bumptech.glide.load.data.o_2 rewinder = (com.bumptech.glide.load.data.o_2) b;
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) c);
        try {
            return parser.getType(stream);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
                // The type is known; a failed close does not change it.
            }
            rewinder.a();
        }
    }

    public boolean i(int event) {
        return ((li.g_2) b).c(event);
    }
}
