/*
 * Holds two untyped object slots whose meaning depends on which constructor built it, and kind
 * records that role. The roles include a bitmap pool keyed by width, height and config, a byte
 * array source, a cross-process file lock, a key=value description builder, a Gson response
 * converter, closed-caption track setup and a Sentry thread list builder. Each method casts the
 * slots to the types its own role needs, so it only works on an instance built by the matching
 * constructor.
 */
package app.work.store;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.OverScroller;

import app.core.j9_2;
import app.core.va_2;
import app.core.z9_2;

import com.d2d.mobile.customui.TouchImageView;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import eh.f0_2;

import g9.j0_2;

import gu.k0_2;
import gu.m0_2;
import gu.w_2;

import io.sentry.b3_2;
import io.sentry.protocol.y_2;
import io.sentry.z2_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.player.internal.t0_2;
import app.player.internal.u0_2;

import ug.x_2;


/**
 * Multi-purpose holder; {@link #kind} selects which role the two object slots play.
 */
public final class NutritionDataLoader implements n8.j_2, wy.k_2 {
    public Object second;
    public Object first;
    public final int kind;

    public NutritionDataLoader() {
        this.kind = 3;
        this.second = new Object();
    }

    public NutritionDataLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Despite the parameter names these are width and height: 100, 50 and ARGB_8888 give
     * "[100x50], ARGB_8888".
     */
    public static String describeBitmap(int left, int top, Bitmap.Config config) {
        return "[" + left + "x" + top + "], " + config;
    }

    public final void clear() {
        this.second = null;
        this.first = null;
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((j0_2) this.second).D();
    }

    /**
     * Without a pool in second, a new zero-filled array of exactly size bytes is made; with one,
     * the array comes from the Glide ArrayPool.
     */
    public final byte[] getByteArray(int size) {
        byte[] bytes;
        if (this.second == null) {
            bytes = new byte[size];
        } else {
            com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.second;
            bytes = (byte[]) arrayPool.c(size, byte[].class);
        }
        return bytes;
    }

    /**
     * Feeds the kind 10 toString; String.valueOf writes a null value as "null", so addEntry(null,
     * "a") adds "a=null".
     */
    public final void addEntry(Object value, String key) {
        ((List) this.first).add(key + "=" + String.valueOf(value));
    }

    /**
     * Releases the lock held in second before closing the channel in first; an IOException from
     * either is swallowed.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Takes a key object from first via j(), overwrites its width, height and config, and uses it
     * to look up second.
     */
    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        n8.b_2 key = (n8.b_2) ((n8.c_2) this.first).j();
        key.b = width;
        key.c = height;
        key.d = config;

        return (Bitmap) ((j0_2) this.second).n(key);
    }

    /**
     * Builds its key the same way as c, but from the bitmap's own size and config.
     */
    @Override
    public final void b(Bitmap bitmap) {
        n8.b_2 key = (n8.b_2) ((n8.c_2) this.first).j();
        key.b = bitmap.getWidth();
        key.c = bitmap.getHeight();
        key.d = bitmap.getConfig();
        ((j0_2) this.second).B(key, bitmap);
    }

    @Override
    public final String a(int width, int height, Bitmap.Config config) {
        String result = describeBitmap(width, height, config);
        return result;
    }

    @Override
    public final String e(Bitmap bitmap) {
        String result = describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        return result;
    }

    @Override
    public final int d(Bitmap bitmap) {
        int result = e9.k_2.c(bitmap);
        return result;
    }

    /**
     * Takes an exclusive lock on a file shared between processes; returns null if it cannot be taken.
     */
    public static NutritionDataLoader acquireProcessLock(
            Context ctx) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            // The lock file sits in the app's private files directory, and channel.lock() blocks
            // until no other process holds it.
            File lockFile = new File(ctx.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            // The channel goes to first and the lock to second, which is the layout releaseLock
            // expects.
            return new NutritionDataLoader(channel, 13, lock);
        } catch (IOException | Error | OverlappingFileLockException ignored) {
        }

        // Failure path: undo whatever was opened; lock is non-null only if the failure came after
        // lock() returned, and close errors are ignored.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Argument order is second, first, kind, unlike the first, kind, second constructor below.
     */
    public NutritionDataLoader(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * second keeps the described object, whose simple class name heads the kind 10 toString, and
     * first starts as an empty list for addEntry.
     */
    public NutritionDataLoader(Object target) {
        this.kind = 10;
        va_2.j(target);
        this.second = target;
        this.first = new ArrayList<>();
    }

    public NutritionDataLoader(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public NutritionDataLoader(TouchImageView view, Context context) {
        this.kind = 7;
        this.second = view;
        OverScroller overScroller = new OverScroller(context);
        this.first = overScroller;
    }

    /**
     * first holds the frame factory and second the options, and buildThreadInfos reads both.
     */
    public NutritionDataLoader(b3_2 stackTraceFactory, z2_2 options) {
        this.kind = 15;
        this.first = stackTraceFactory;
        z9_2.v(options, "The SentryOptions is required");
        this.second = options;
    }

    public NutritionDataLoader(pz.a_2 source, ty.a_2 configurationListener) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(configurationListener, "configurationListener");
        this.first = source;
        this.second = configurationListener;
    }

    /**
     * second gets one null track slot per format in list, and applyCaptionFormats fills slot i for
     * format i.
     */
    public NutritionDataLoader(List list) {
        this.kind = 9;
        this.first = list;
        this.second = new x_2[list.size()];
    }

    public NutritionDataLoader(c0_2 database) {
        this.kind = 0;
        this.first = database;
        this.second = new EntityInsertAdapter(this, database, 3);
    }

    /**
     * Converts a response body using the Gson in first and the TypeAdapter in second. The body's
     * reader is made once and cached in body.a, so a later call on the same body reuses it. Any
     * token left after the value fails with JsonIOException. The body is closed whether reading
     * succeeds or fails, and every throwable is rethrown unchanged.
     */
    @Override
    public final Object h(Object reader) {
        try {
            m0_2 body = (m0_2) reader;
            Gson gson = (Gson) this.first;
            Object obj = body.a;
            if (obj == null) {
                w_2 contentType;
                Charset charset;
                // The charset comes from the content type when it names one; otherwise ct.a_2.a is
                // used.
                obj = new k0_2(body.c(),
                        (charset = (contentType = body.b()) == null ? null : contentType.a(ct.a_2.a)) == null
                                ? ct.a_2.a
                                : charset);
                body.a = (k0_2) obj;
            }
            JsonReader jsonReader = gson.newJsonReader((k0_2) obj);
            try {
                Object object = ((TypeAdapter) this.second).read(jsonReader);
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return object;
            } finally {
                body.close();
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException pass out without wrapping or a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates one track of type 3 per format in first and stores each track at the same index of
     * second. The id comes from the format, or from mediaFormat.c() when the format has none.
     */
    public final void applyCaptionFormats(
            ug.n_2 closedCaptionDecoder,
            f0_2 mediaFormat) {

        for (int i = 0; i < ((x_2[]) this.second).length; i++) {
            mediaFormat.b();
            mediaFormat.d();
            x_2 trackOutput = closedCaptionDecoder.h(mediaFormat.c, 3);
            u0_2 entry = (u0_2) ((List) this.first).get(i);
            String value = entry.l;
            // Only the CEA-608 and CEA-708 mime types pass; any other value goes with a message to
            // j9_2.b as a failed check.
            if (!"application/cea-608".equals(value) &&
                    !"application/cea-708".equals(value)) {
                String msg = "Invalid closed caption mime type provided: " + value;
                j9_2.b(false, msg);
            }

            String key = (String) entry.a;
            key = key == null ? mediaFormat.c() : key;

            t0_2 entryBuilder = new t0_2();
            entryBuilder.a = ((String) key);
            entryBuilder.k = value;
            entryBuilder.d = entry.d;
            entryBuilder.c = entry.c;
            entryBuilder.C = entry.Z;
            entryBuilder.m = entry.n;
            u0_2 newFormat = new u0_2(entryBuilder);

            trackOutput.b(newFormat);
            ((x_2[]) this.second)[i] = trackOutput;
        }
    }

    /**
     * Returns null for an empty map. Otherwise the calling thread is added to the caller's map if
     * missing, and one Sentry thread per entry is returned, carrying its name, priority, id,
     * daemon flag and state.
     */
    public final ArrayList buildThreadInfos(
            Map stacktraces,
            boolean option,
            ArrayList arrayList) {
        Thread currentThread = Thread.currentThread();

        if (!stacktraces.isEmpty()) {
            List<y_2> threads = new ArrayList<>();
            if (!stacktraces.containsKey(currentThread)) {
                stacktraces.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) stacktraces.entrySet()) {
                Thread thread = (Thread) entry.getKey();
                boolean isCurrentThread = thread == currentThread;
                // A thread is marked current when it is the calling thread and option is false, or
                // when its id is in arrayList; the calling thread with option true and not listed
                // is not marked.
                isCurrentThread = (isCurrentThread && !option || arrayList != null && arrayList.contains(thread.getId()));
                StackTraceElement[] stacktrace = (StackTraceElement[]) entry.getValue();
                thread = (Thread) entry.getKey();

                y_2 sentryThread = new y_2();
                sentryThread.c = thread.getName();
                sentryThread.b = Integer.valueOf(thread.getPriority());
                sentryThread.a = Long.valueOf(thread.getId());
                sentryThread.g_3 = Boolean.valueOf(thread.isDaemon());
                sentryThread.d = thread.getState().name();
                sentryThread.e = isCurrentThread;

                // Frames come from the factory in first, and they are attached only when the
                // options allow stack traces and at least one frame exists.
                List frames = ((b3_2) this.first).a(stacktrace);

                if (((z2_2) this.second).isAttachStacktrace() && frames != null &&
                        !frames.isEmpty()) {
                    io.sentry.protocol.x_2 protocolStacktrace = new io.sentry.protocol.x_2(frames);
                    protocolStacktrace.c = Boolean.TRUE;
                    sentryThread.i = protocolStacktrace;
                }
                threads.add(sentryThread);
            }
            return (ArrayList) threads;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Kind 10 joins the entries with commas: a target of class Foo with entries a=1 and b=2
        // prints "Foo{a=1, b=2}"; kinds other than 5 and 10 use Object's default.
        switch (this.kind) {
            case 5:
                return "AttributeStrategy:\n  " + (j0_2) this.second;
            case 10: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) this.first).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) this.first).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
