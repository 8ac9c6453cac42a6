/*
 * Packs many unrelated roles into one class; the constructor and kind decide which role an
 * instance plays, and each role reads the shared target and value fields as a different type.
 * Roles include a growable long list and char buffer, a unique-name entry list, a lazily cached
 * codec list, a bitmap transcoder, a digest-based hash and PRF, a depth-limited reflective
 * serializer and a variable-length integer reader. Methods cast target without checking, so
 * calling one outside its role throws ClassCastException.
 */
package app.camera5;

import app.accessibility.ViewCommand;
import app.asn1.ObjectIdentifier;
import app.bytes.ByteArrayResource;
import app.callback.FutureResolver;
import app.callback.TimeoutHolder;
import app.util.Checks;
import app.codec.CodecList;
import app.concurrent.ListenableFuture;
import app.digest.HashFunction;
import app.digest.XofFunction;
import app.drbg.DrbgRandom;
import app.events.EventCallback;
import app.extract.ByteInput;
import app.futures.FailedFuture;
import app.hashes.DigestLookup;
import app.layout.LayoutNode;
import app.logging.TagEncoding;
import app.logging.TagInfo;
import app.markup.NamedEntry;
import app.notify.Notifier;
import app.options.DecodeOptions;
import app.parse.ParsableBytes;
import app.proto.FieldEncoding;
import app.proto.FieldTag;
import app.random.RandomHolder;
import app.registry.CompleterRegistry;
import app.report.NumberEncoding;
import app.report.NumberTag;
import app.resource.ImageResource;
import app.serial.Schema;
import app.serial.Schemas;
import app.sponge.ShakeHash;
import app.sponge.SpongeHash;
import app.text.TextConcat;
import app.transcode.ResultTranscoder;
import app.util.FutureUtils;
import app.util.KeyType;
import app.util.ProtobufTag;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.util.JsonSerializationUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class RefreshListener implements FutureResolver, androidx.camera.core.impl.p0_2, ResultTranscoder,
        CodecList, ViewCommand, app.notify.ChangeListener {
    // Selects which of the merged behaviours this instance serves.
    public int kind;
    /**
     * State of the current role, such as an array, digest, registry, visited set or scratch
     * buffer; its runtime type is fixed by the constructor.
     */
    public Object target;
    /**
     * Companion number whose meaning follows the role: element count, last char index, output
     * length, quality, depth limit, capture id or tag.
     */
    public int value;

    /**
     * Stores the arguments as given with no role setup, so target must already have the type the
     * chosen role casts to.
     */
    public RefreshListener(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // The codec array is fetched once, using value as the MediaCodecList argument, and shared
        // with getCodecCount; target must start null for the fetch to happen.
        if (target == null) {
            target = new MediaCodecList(value).getCodecInfos();
        }
        return ((MediaCodecInfo[]) target)[index];
    }

    @Override
    public final ListenableFuture b(int captureId) {
        // Only the one capture id held in value resolves; any other id gives a failed future
        // instead of throwing. Example: with value 7, b(7) yields the stored image and b(8) fails.
        if (captureId != value) {
            IllegalArgumentException e = new IllegalArgumentException("Capture id does not exist in the bundle");
            return new FailedFuture(e);
        }
        return FutureUtils.immediateFuture((CameraImage) target);
    }

    @Override
    public final String describe(TimeoutHolder completer) {
        // The completer is filed under key value while holding the registry's lock; a second call
        // with the same id replaces the earlier entry, and for id 7 the returned label is
        // getImageProxy(id: 7).
        synchronized (((CompleterRegistry) target).lock) {
            ((SparseArray) ((CompleterRegistry) target).completers).put(value, completer);
        }
        return TextConcat.appendAndClose(new StringBuilder("getImageProxy(id: "), value, ")");
    }

    @Override
    public final ImageResource transcode(ImageResource resource, DecodeOptions options) {
        // Compresses with format target at quality value into memory, then recycles the input, so
        // the caller must not use the resource afterwards; the kind-only constructor's default
        // sets JPEG at 100.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) target, value, stream);
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }

    @Override
    public final int getCodecCount() {
        if (target == null) {
            target = new MediaCodecList(value).getCodecInfos();
        }
        return ((MediaCodecInfo[]) target).length;
    }

    public final void add(long element) {
        // value counts stored elements, and a full array is doubled before the write. Example: 32
        // slots holding 32 elements grow to 64, the element goes to index 32 and value becomes 33.
        int size = value;
        Object array = target;
        if (size == ((long[]) array).length) {
            target = Arrays.copyOf((long[]) array, size * 2);
        }
        ((long[]) target)[value++] = element;
    }

    // Appends every entry of the chain whose name is not stored yet.
    public final void addEntries(NamedEntry entry) {
        // Each entry's name is compared by equals against the first value stored names; because
        // new names are appended at once, a later entry in the same chain with a repeated name is
        // skipped too.
        for (; entry != null; entry = (NamedEntry) entry.next) {
            int i = 0;
            boolean found;
            while (true) {
                if (i >= value) {
                    found = false;
                    break;
                }
                if (((String) ((NamedEntry[]) target)[i].name).equals((String) entry.name)) {
                    found = true;
                    break;
                }
                i++;
            }
            if (!found) {
                int size = value;
                NamedEntry[] entries = (NamedEntry[]) target;
                // A full array grows by six slots, for example from 6 to 12 when a seventh
                // distinct name arrives.
                if (size >= entries.length) {
                    NamedEntry[] grown = new NamedEntry[entries.length + 6];
                    System.arraycopy(entries, 0, grown, 0, size);
                    target = grown;
                }
                ((NamedEntry[]) target)[value++] = entry;
            }
        }
    }

    public final void append(char ch) {
        // value is the index of the last written char and starts at -1, so it is advanced before
        // writing; growing to length*2+1 also covers a zero-length buffer. Example: length 4 with
        // index 3 filled, the next char lands at 4 after growing to 9.
        int index = ++value;
        Object chars = target;
        if (((char[]) chars).length <= index) {
            char[] grown = new char[((char[]) chars).length * 2 + 1];
            System.arraycopy((char[]) chars, 0, grown, 0, ((char[]) chars).length);
            target = grown;
        }
        ((char[]) target)[value] = ch;
    }

    public final byte[] hash(int type, byte[] key, byte[] address) {
        // The digest receives, in order, prefix bytes built from value and type, then the key,
        // then the address; the output is value bytes long.
        byte[] prefix = Checks.toBytes(value, type);
        ((HashFunction) target).update(prefix, 0, prefix.length);
        ((HashFunction) target).update(key, 0, key.length);
        ((HashFunction) target).update(address, 0, address.length);
        int length = value;
        byte[] out = new byte[length];
        HashFunction digest = (HashFunction) target;
        // For an extendable-output digest, absorbBits is applied first if it is not yet squeezing,
        // then value*8 bits are squeezed and the sponge is reinitialised with its own output
        // length so the next call starts fresh; such a digest must be a ShakeHash or the cast
        // throws. Other digests finish with doFinal into the output array.
        if (digest instanceof XofFunction) {
            SpongeHash sponge = (ShakeHash) digest;
            if (!sponge.squeezing) {
                sponge.absorbBits(15, 4);
            }
            sponge.squeeze(length * 8L, out, 0);
            sponge.init(sponge.outputLength);
        } else {
            digest.doFinal(0, out);
        }
        return out;
    }

    public final long get(int index) {
        // Bounds use the element count, not the array length, so spare capacity is unreachable;
        // with 5 elements, get(5) throws Invalid index 5, size is 5.
        if (index < 0 || index >= value) {
            throw new IndexOutOfBoundsException(TextConcat.startWith("Invalid index ", index, ", size is ").append(value).toString());
        }
        return ((long[]) target)[index];
    }

    public final byte[] generateSeed() {
        Object holder = target;
        // value is a size in bits rounded up to whole bytes: 256 gives 32 bytes and 257 gives 33.
        // A DrbgRandom fills the seed with nextBytes, while any other SecureRandom uses its
        // generateSeed.
        if (!((SecureRandom) ((RandomHolder) holder).random instanceof DrbgRandom)) {
            return ((SecureRandom) ((RandomHolder) holder).random).generateSeed((value + 7) / 8);
        }
        byte[] seed = new byte[(value + 7) / 8];
        ((SecureRandom) ((RandomHolder) holder).random).nextBytes(seed);
        return seed;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 16:
                // The char buffer holds indices 0 through value, so value + 1 chars are read; an
                // empty buffer, with value -1, gives an empty string.
                return new String((char[]) target, 0, value + 1);
            default:
                return super.toString();
        }
    }

    public final HashMap serializeMap(Map map, ILogger logger) {
        HashMap result = new HashMap<>();
        // Keys become strings, so keys with equal toString collapse and whichever the map yields
        // last wins; null values stay null, and others go through serialize with the same visited
        // set and depth limit.
        for (Object key : map.keySet()) {
            Object entry = map.get(key);
            if (entry != null) {
                result.put(key.toString(), serialize(logger, entry));
                continue;
            }
            result.put(key.toString(), null);
        }
        return result;
    }

    // The leading zero bits of the first byte give the number of extra bytes that follow.
    public final long readVarint(ByteInput input) throws IOException {
        // Bytes land in the eight-byte scratch buffer that kind 6 creates; a nonzero first byte
        // allows at most seven extra bytes, so they always fit.
        byte[] data = ((ParsableBytes) target).data;
        int i = 0;
        input.readFully(data, 0, 1, false);
        int first = ((ParsableBytes) target).data[0] & 0xff;
        // A zero first byte has no marker bit and returns Long.MIN_VALUE without reading further
        // or updating value.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extra = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            extra++;
        }
        // The marker bit is cleared and the remaining bytes are appended big-endian. Example: 0x41
        // then 0x23 gives extra 1 and result 0x01, then 0x123, and value grows by 2.
        long result = first & ~mask;
        input.readFully(((ParsableBytes) target).data, 1, extra, false);
        while (i < extra) {
            byte[] bytes = ((ParsableBytes) target).data;
            i++;
            result = (bytes[i] & 0xff) + (result << 8);
        }
        value = extra + 1 + value;
        return result;
    }

    public final Object serialize(ILogger logger, Object o) {
        Object result = null;
        // Scalars are returned as they are, several value types become their string form,
        // AtomicIntegerArray becomes a list of Integers, AtomicBoolean a boolean and Calendar a
        // map.
        if (o == null) {
            return null;
        }
        if (o instanceof Character) {
            return o.toString();
        }
        if (o instanceof Number) {
            return o;
        }
        if (o instanceof Boolean) {
            return o;
        }
        if (o instanceof String) {
            return o;
        }
        if (o instanceof Locale) {
            return o.toString();
        }
        boolean isAtomicArray = o instanceof AtomicIntegerArray;
        int i = 0;
        if (isAtomicArray) {
            AtomicIntegerArray array = (AtomicIntegerArray) o;
            int length = array.length();
            ArrayList list = new ArrayList<>(length);
            for (; i < length; i++) {
                list.add(Integer.valueOf(array.get(i)));
            }
            return list;
        }
        if (o instanceof AtomicBoolean) {
            return ((AtomicBoolean) o).get();
        }
        if (o instanceof URI) {
            return o.toString();
        }
        if (o instanceof InetAddress) {
            return o.toString();
        }
        if (o instanceof UUID) {
            return o.toString();
        }
        if (o instanceof Currency) {
            return o.toString();
        }
        if (o instanceof Calendar) {
            return JsonSerializationUtils.calendarToMap((Calendar) o);
        }
        if (o.getClass().isEnum()) {
            return o.toString();
        }
        // target holds the objects on the current recursion path, so meeting one again means a
        // cycle and its string form is used instead.
        if (((Set) target).contains(o)) {
            logger.log(SentryLevel.INFO, "Cyclic reference detected. Calling toString() on object.");
            return o.toString();
        }
        ((Set) target).add(o);
        // The set size equals the nesting depth; going past value undoes the add and falls back to
        // toString. Example: with value 3, a fourth nested object is turned into a string.
        if (((Set) target).size() > value) {
            ((Set) target).remove(o);
            logger.log(SentryLevel.INFO, "Max depth exceeded. Calling toString() on object.");
            return o.toString();
        }
        try {
            if (o.getClass().isArray()) {
                Object[] items = (Object[]) o;
                ArrayList list = new ArrayList<>();
                int length = items.length;
                for (; i < length; i++) {
                    list.add(serialize(logger, items[i]));
                }
                result = list;
            } else if (o instanceof Collection) {
                Collection collection = (Collection) o;
                ArrayList list = new ArrayList<>();
                for (Object item : collection) {
                    list.add(serialize(logger, item));
                }
                result = list;
            } else if (o instanceof Map) {
                result = serializeMap((Map) o, logger);
            } else {
                HashMap fields = serializeFields(logger, o);
                result = fields.isEmpty() ? o.toString() : fields;
            }
        } catch (Exception e) {
            // Any exception leaves result null, so the caller records null for this value.
            logger.log(SentryLevel.INFO, "Not serializing object due to throwing sub-path.", e);
        } finally {
            ((Set) target).remove(o);
        }
        return result;
    }

    public final HashMap serializeFields(ILogger logger, Object o) {
        // Only fields declared by the object's own class are read, so inherited fields are left
        // out; transient and static ones are skipped.
        Field[] declaredFields = o.getClass().getDeclaredFields();
        HashMap map = new HashMap<>();
        for (Field field : declaredFields) {
            if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                String name = field.getName();
                try {
                    field.setAccessible(true);
                    map.put(name, serialize(logger, field.get(o)));
                    field.setAccessible(false);
                } catch (Exception e) {
                    // A field that cannot be read is logged and left out of the map.
                    logger.log(SentryLevel.INFO, TextConcat.join("Cannot access field ", name, "."));
                }
            }
        }
        return map;
    }

    /**
     * Kind 20: value is the byte length used as hash output size and as the key length prf
     * demands; a null identifier throws before any lookup.
     */
    public RefreshListener(int length, ObjectIdentifier digestId) {
        kind = 20;
        if (digestId == null) {
            throw new NullPointerException("digest == null");
        }
        target = DigestLookup.forIdentifier(digestId);
        value = length;
    }

    public RefreshListener(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public RefreshListener(LayoutNode node, int value) {
        kind = 2;
        Checks.checkNotNull(node, "node");
        target = node;
        this.value = value;
    }

    /**
     * Kinds 6, 10, 17 and 21 create fresh state with value 0; kinds 11, 12, 13 and 15 take a
     * default encoding for the matching build method.
     */
    public RefreshListener(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                target = new ParsableBytes(8);
                return;
            case 10:
                target = new long[32];
                return;
            case 11:
                target = TagEncoding.DEFAULT;
                return;
            case 12:
                target = KeyType.DEFAULT;
                return;
            case 13:
                target = FieldEncoding.DEFAULT;
                return;
            case 15:
                target = NumberEncoding.DEFAULT;
                return;
            case 17:
                target = new NamedEntry[6];
                return;
            case 21:
                value = 0;
                target = new StringBuilder();
                return;
            default:
                // Any other kind becomes a JPEG transcoder at full quality.
                this.kind = 4;
                target = Bitmap.CompressFormat.JPEG;
                value = 100;
                return;
        }
    }

    /**
     * Kind 16 makes a char buffer with value -1 meaning empty; kind 18 makes an empty visited set
     * for serialize with capacity as its depth limit; any other kind makes a long list of that
     * capacity with value 0.
     */
    public RefreshListener(int capacity, int kind) {
        this.kind = kind;
        if (kind != 16) {
            if (kind != 18) {
                target = new long[capacity];
                return;
            }
            target = new HashSet<>();
            value = capacity;
            return;
        }
        target = new char[capacity];
        value = -1;
    }

    public RefreshListener(int value, Schema schema) {
        kind = 9;
        this.value = value;
        target = Schemas.wrap(schema);
    }

    /**
     * Kind 1: value becomes the capture id that b accepts, taken as the Integer the image info's a
     * returns for tagKey; a missing frame info or tag throws IllegalArgumentException.
     */
    public RefreshListener(CameraImage image, String tagKey) {
        kind = 1;
        FrameInfo frameInfo = image.getFrameInfo();
        if (frameInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        Integer tag = (Integer) frameInfo.getImageInfo().a(tagKey);
        if (tag == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        value = tag;
        target = image;
    }

    public RefreshListener(boolean first, boolean second) {
        kind = 7;
        // 1 when either flag is set, and 0 only when both are false.
        value = !first && !second ? 0 : 1;
    }

    public static RefreshListener numberTagBuilder() {
        return new RefreshListener(15);
    }

    /**
     * Each build method pairs value with the encoding held in target, so the instance must come
     * from the kind whose preset stores that encoding.
     */
    public final TagInfo buildTagInfo() {
        return new TagInfo(value, (TagEncoding) target);
    }

    @Override
    public final List c() {
        return Collections.singletonList(value);
    }

    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final void onEvent() {
        ((Notifier) target).notifyChanged();
    }

    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    public final byte[] prf(byte[] key, byte[] address) {
        // The key must be exactly value bytes and the address 32 bytes; hashing then uses type 3
        // and returns value bytes.
        if (key.length != value) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return hash(3, key, address);
    }

    @Override
    public final boolean perform(View view) {
        ((BottomSheetBehavior) target).setState(value);
        return true;
    }

    @Override
    public final boolean explicitSecureDecoders() {
        return true;
    }

    public final NumberTag buildNumberTag() {
        return new NumberTag(value, (NumberEncoding) target);
    }

    public final ProtobufTag buildProtobufTag() {
        return new ProtobufTag(value, (KeyType) target);
    }

    public final FieldTag buildFieldTag() {
        return new FieldTag(value, (FieldEncoding) target);
    }
}
