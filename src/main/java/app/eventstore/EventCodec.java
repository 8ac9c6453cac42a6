/*
 * Groups static helpers that share no state. They cover media header and protection-box encoding
 * and parsing, a dependency cycle check over components, list building from Bundles, device and
 * elliptic-curve checks, lenient string formatting, animator grouping, a synchronous shortcut for
 * Callable sources, and the parts of a compact chained hash table. buildPsshAtom and parsePsshAtom
 * write and read the same box layout, and parseSchemeSpecificData filters that parse by system id.
 * findEntryIndex walks a table made by createHashTable, touching it only through getTableEntry and
 * setTableEntry, so one walk serves byte, short and int storage.
 */
package app.eventstore;

import app.util.CollectionPreconditions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;

import app.dispatch.m1_2;

import app.core.dc_2;
import app.core.FittedCurve;
import app.core.xa_2;
import app.core.y1_2;

import cr.g0_2;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import li.w_2;

import nm.u_2;

import qq.Observable;
import qq.ObservableSource;
import qq.Observer;

import rl.n0_2;
import rl.n1_2;
import rl.p0_2;

import uq.Function;

import vq.EmptyDisposable;

public abstract class EventCodec {
    // Pre-skip is read from header bytes 10-11 and converted from 48 kHz samples to nanoseconds.
    public static ArrayList buildAudioInitializationData(byte[] header) {
        // The two bytes form a little-endian 16-bit sample count, and multiplying by a long
        // literal keeps the product from overflowing int; header[10]=0x38 and header[11]=0x01 give
        // 312 samples, and 312 * 1000000000 / 48000 = 6500000 ns.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList arrayList = new ArrayList<>(3);
        // The header array itself is the first entry, not a copy, so later writes to it show
        // through the list.
        arrayList.add(header);
        // Both longs are written in the platform's native byte order, so a reader must decode them
        // with that same order.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * Layout written: 4-byte size, 4-byte type, 4-byte version word, 16-byte system id, then
     * optionally a key id count and 16 bytes per id, then a 4-byte data length and the data.
     */
    public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
        int atomSize;
        if (data != null) {
            atomSize = data.length;
        } else {
            atomSize = 0;
        }
        // The fixed 32 bytes cover size, type, version word, system id and data length field; key
        // ids add a 4-byte count plus 16 bytes each. No key ids with 10 data bytes gives 42; two
        // key ids with no data gives 32 + 36 = 68.
        atomSize += 32;
        if (keyIds != null) {
            atomSize += keyIds.length * 16 + 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(atomSize);
        buffer.putInt(atomSize);
        // "pssh" box type
        buffer.putInt(1886614376);
        // full box version 1 when key ids are present, otherwise version 0
        buffer.putInt(keyIds != null ? 16777216 : 0);
        buffer.putLong(systemId.getMostSignificantBits());
        buffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            buffer.putInt(keyIds.length);
            for (int i = 0; i < keyIds.length; i++) {
                UUID keyId = keyIds[i];
                buffer.putLong(keyId.getMostSignificantBits());
                buffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        // When data is null or empty the length field is not written, but ByteBuffer.allocate
        // zero-fills, so the last four bytes still read as length 0.
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        }
        return buffer.array();
    }

    /**
     * Kahn-style topological check: each component points at the providers of its dependencies,
     * then nodes that nothing depends on are peeled off repeatedly; if any remain, the components
     * caught in a cycle are thrown inside nm.m_2.
     */
    public static void detectDependencyCycles(ArrayList components) {
        int size = components.size();
        HashMap providers = new HashMap<>(size);
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            nm.a_2 component = (nm.a_2) iterator.next();
            nm.j_2 node = new nm.j_2(component);
            for (u_2 providedInterface : (Set<u_2>) component.b) {
                // Providers are keyed by interface plus this flag; for a component whose e field
                // is zero, a second provider under the same key throws IllegalArgumentException.
                boolean allowsMultiple = !(component.e == 0);
                nm.k_2 key = new nm.k_2(providedInterface, allowsMultiple);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set set = (Set) providers.get(key);
                if (!set.isEmpty() && !allowsMultiple) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", providedInterface));
                }
                set.add(node);
            }
        }
        Iterator nodeSets = providers.values().iterator();
        while (nodeSets.hasNext()) {
            for (nm.j_2 node : (Set<nm.j_2>) nodeSets.next()) {
                for (nm.l_2 dependency : (Set<nm.l_2>) node.a.c) {
                    // Only dependencies whose c field is zero add edges; the rest, and
                    // dependencies no component provides, are skipped.
                    if (dependency.c != 0) {
                        continue;
                    }
                    boolean allowsMultiple = dependency.a();
                    u_2 dependencyInterface = dependency.a_4;
                    Set dependencyNodes = (Set) providers.get(new nm.k_2(dependencyInterface, allowsMultiple));
                    if (dependencyNodes == null) {
                        continue;
                    }
                    for (nm.j_2 dependencyNode : (Set<nm.j_2>) dependencyNodes) {
                        // Edges are kept both ways: b collects the nodes this node depends on, c
                        // the nodes depending on it, which the peel loop below counts down.
                        node.b.add(dependencyNode);
                        dependencyNode.c.add(node);
                    }
                }
            }
        }
        // A component providing several interfaces sits in several sets as one node, so the
        // HashSet collapses the duplicates.
        HashSet allNodes = new HashSet<>();
        for (Set set : (Collection<Set>) providers.values()) {
            allNodes.addAll(set);
        }
        HashSet roots = new HashSet<>();
        for (nm.j_2 node : (HashSet<nm.j_2>) allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node);
            }
        }
        // Removing a processed node from each dependency's c set frees that dependency once its
        // last dependent is done. With A depending on B and B on A, neither c set empties, so both
        // stay unprocessed.
        int processed = 0;
        while (!roots.isEmpty()) {
            nm.j_2 node = (nm.j_2) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (nm.j_2 dependencyNode : (HashSet<nm.j_2>) node.b) {
                dependencyNode.c.remove(node);
                if (dependencyNode.c.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Equality with the input count means every component was peeled, so there is no cycle.
        if (processed == components.size()) {
            return;
        }
        ArrayList cyclicComponents = new ArrayList<>();
        for (nm.j_2 node : (HashSet<nm.j_2>) allNodes) {
            // Reports nodes still having dependents and still depending on others; a node only
            // reached from a cycle, whose b set is empty, is left out.
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cyclicComponents.add(node.a);
            }
        }
        throw new nm.m_2(cyclicComponents);
    }

    /**
     * Converts each Bundle through creator.e into a growable array, then passes the count and
     * array to p0_2.k.
     */
    public static n1_2 fromBundleList(pg.g_2 creator, ArrayList bundles) {
        n0_2 emptyList = p0_2.b;
        CollectionPreconditions.c(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        while (index < bundles.size()) {
            Bundle bundle = (Bundle) bundles.get(index);
            // getClass() here and on the item below throws NullPointerException for a null, so no
            // null reaches the array.
            bundle.getClass();
            pg.h_2 item = creator.e(bundle);
            item.getClass();
            int newCount = count + 1;
            // Grows only when full; FittedCurve.e receives the old length and the needed count and
            // its result becomes the new length.
            if (items.length < newCount) {
                items = Arrays.copyOf(items, FittedCurve.e(items.length, newCount));
            }
            items[count] = item;
            index++;
            count = newCount;
        }
        return p0_2.k(count, items);
    }

    public static boolean isLgOrSamsungDevice() {
        // Lower-casing with Locale.ENGLISH keeps the comparison independent of the device's
        // default locale.
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    /**
     * Tests y^2 = x^3 + a*x + b modulo p; the cast to ECFieldFp means a non-prime field throws
     * ClassCastException. With p = 7, a = 0, b = 3 and point (1, 2): 4 mod 7 = 4 and 1 + 3 = 4, so
     * it returns true.
     */
    public static boolean isPointOnCurve(BigInteger x, BigInteger y, ECParameterSpec spec) {
        EllipticCurve curve = spec.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        return y.pow(2).mod(p).equals(x.pow(3).add(a.multiply(x)).add(b).mod(p));
    }

    /**
     * Replaces each %s in order with the next argument and never throws on a count mismatch: extra
     * arguments are appended in brackets and surplus markers stay literal, so ("a %s b", 1, 2)
     * gives "a 1 b [2]" and ("%s %s", 1) gives "1 %s".
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        // First pass turns every argument into a String in place, so the caller's varargs array is
        // overwritten.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A failing toString is replaced by the identity form Class@hexHash plus the
                    // exception class, such as <Foo@1b6d3586 threw
                    // java.lang.IllegalStateException>, and is logged at WARNING instead of
                    // propagating.
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    int capacity = n.g_2.c(hexString, name.length() + 1);
                    String objectToString = new StringBuilder(capacity).append(name).append('@').append(hexString).toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    String exceptionName = e.getClass().getName();
                    int prefixCapacity = n.g_2.c(objectToString, 9);
                    StringBuilder sb = new StringBuilder(exceptionName.length() + prefixCapacity);
                    sb.append("<");
                    sb.append(objectToString);
                    sb.append(" threw ");
                    sb.append(exceptionName);
                    sb.append(">");
                    arg = sb.toString();
                }
            }
            args[i] = arg;
        }
        // Capacity guesses 16 characters per argument plus the template; the builder grows if that
        // falls short.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // argIndex stops at the first argument that found no %s; it and all later ones are listed
        // as " [a, b, c]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Reads the layout buildPsshAtom writes, returning null rather than throwing for any box that
     * does not fit it; otherwise the system id, version and data.
     */
    public static m1_2 parsePsshAtom(byte[] atom) {
        w_2 data = new w_2(atom);
        // 32 bytes is the smallest box buildPsshAtom can produce, with no key ids and no data.
        if (data.c < 32) {
            return null;
        }
        data.H(0);
        // The left operand reads the size field before c - b + 4 is computed, because Java
        // evaluates left to right; a size that disagrees with this count rejects the box.
        if (data.g() != data.c - data.b + 4) {
            return null;
        }
        if (data.g() != 1886614376) {
            return null;
        }
        // The version is the top byte of the version word: 16777216 from buildPsshAtom gives 1,
        // and anything above 1 is refused.
        int version = data.g() >> 24 & 0xff;
        if (version > 1) {
            li.n_2.f();
            return null;
        }
        UUID uuid = new UUID(data.p(), data.p());
        // Matches buildPsshAtom, which writes a count and then 16 bytes per key id; the ids are
        // skipped, not returned.
        if (version == 1) {
            // skip the key ids
            data.I(data.z() * 16);
        }
        int dataSize = data.z();
        // The data length must run exactly to the end of the array, so trailing bytes also fail
        // the parse.
        if (dataSize != data.c - data.b) {
            return null;
        }
        byte[] schemeData = new byte[dataSize];
        data.e(schemeData, 0, dataSize);
        return new m1_2(uuid, version, schemeData, 8);
    }

    /**
     * Null when the box does not parse or names a different system id; otherwise the raw data
     * bytes from the box.
     */
    public static byte[] parseSchemeSpecificData(UUID uuid, byte[] atom) {
        m1_2 parsedAtom = parsePsshAtom(atom);
        if (parsedAtom == null) {
            return null;
        }
        if (!uuid.equals((UUID) parsedAtom.c)) {
            uuid.toString();
            Objects.toString((UUID) parsedAtom.c);
            li.n_2.f();
            return null;
        }
        return (byte[]) parsedAtom.d;
    }

    /**
     * Puts a ValueAnimator from 0 to 0 at the front of the caller's list, lasting as long as the
     * latest-ending child, then plays all together. With delays 0 and 100 and durations 300 and
     * 250, it lasts max(300, 350) = 350; an empty list gives 0.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList items) {
        long j = 0;
        for (int i = 0; i < items.size(); i++) {
            Animator animator = (Animator) items.get(i);
            j = Math.max(j, (long) (animator.getStartDelay() + animator.getDuration()));
        }
        Animator[] arr = new Animator[]{ValueAnimator.ofInt(0, 0)};
        arr[0].setDuration(j);
        items.add(0, arr[0]);
        animatorSet.playTogether(items);
    }

    /**
     * For Callable sources the value is computed and mapped on the calling thread instead of
     * through a subscription. Returns false only when source is not Callable, so the caller must
     * subscribe normally; every other path has already signalled the observer.
     */
    public static boolean tryScalarMapSubscribe(ObservableSource source, Observer observer, Function mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        Object obj;
        try {
            obj = ((Callable) source).call();
        } catch (Throwable th4) {
            xa_2.n(th4);
            EmptyDisposable.error(th4, observer);
            return true;
        }
        // A null value is treated as empty, so the observer completes without items.
        if (obj == null) {
            EmptyDisposable.complete(observer);
            return true;
        }
        ObservableSource mappedSource;
        try {
            Object apply = mapper.apply(obj);
            dc_2.a(apply, "The mapper returned a null ObservableSource");
            mappedSource = (ObservableSource) apply;
        } catch (Throwable th3) {
            xa_2.n(th3);
            EmptyDisposable.error(th3, observer);
            return true;
        }
        // A non-Callable mapped source is subscribed to directly; the cast assumes it is an
        // Observable.
        if (!(mappedSource instanceof Callable)) {
            ((Observable) mappedSource).subscribe(observer);
            return true;
        }
        Object call;
        try {
            call = ((Callable) mappedSource).call();
        } catch (Throwable th2) {
            xa_2.n(th2);
            EmptyDisposable.error(th2, observer);
            return true;
        }
        // A Callable mapped source is also evaluated now; a null value completes, otherwise the
        // value and observer are wrapped in g0_2, passed to the observer's e, then run.
        if (call == null) {
            EmptyDisposable.complete(observer);
            return true;
        }
        g0_2 scalarDisposable = new g0_2(call, observer);
        observer.e(scalarDisposable);
        scalarDisposable.run();
        return true;
    }

    /**
     * Finds key, and value when values is not null, in bucket hash & mask, and when found unlinks
     * that entry from its chain before returning its index; -1 if absent. Slots and next links
     * store entry index + 1 so 0 means empty or end of chain, and the bits of next outside mask
     * hold the entry's high hash bits.
     */
    public static int findEntryIndex(Object key, Object value, int mask, Object hashTable, int[] next, Object[] keys, Object[] values) {
        int hash = CollectionPreconditions.y(key);
        int index = hash & mask;
        int tableEntry = getTableEntry(index, hashTable);
        if (tableEntry == 0) {
            return -1;
        }
        int complement = ~mask;
        // With mask 7 and hash 0x2B the bucket is 3 and partialHash is 0x28; keys are compared
        // only for entries whose stored high bits equal 0x28.
        int partialHash = hash & complement;
        int previousIndex = -1;

        while (true) {
            int entryIndex = tableEntry - 1;
            int nextEntry = next[entryIndex];

            if ((nextEntry & complement) == partialHash && y1_2.n(key, keys[entryIndex])
                    && (values == null || y1_2.n(value, values[entryIndex]))) {
                int resultIndex = nextEntry & mask;
                // A match at the chain head makes the bucket point at its successor; otherwise the
                // predecessor's low bits are replaced while its own high hash bits are kept.
                if (previousIndex == -1) {
                    setTableEntry(index, resultIndex, hashTable);
                } else {
                    next[previousIndex] = (resultIndex & mask) | (next[previousIndex] & complement);
                }
                return entryIndex;
            }

            int nextIndex = nextEntry & mask;
            if (nextIndex == 0) {
                return -1;
            }
            previousIndex = entryIndex;
            tableEntry = nextIndex;
        }
    }

    /**
     * Reads the slot unsigned, so a byte 0xFF gives 255 and a short 0xFFFF gives 65535 rather than
     * negative values.
     */
    public static int getTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        } else {
            return ((int[]) table)[index];
        }
    }

    /**
     * Picks the narrowest array for the bucket count: up to 256 uses byte[], up to 65536 short[],
     * larger int[]. 512 gives short[]; 300 is rejected as not a power of two.
     */
    public static Object createHashTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(n.g_2.f("must be power of 2 between 2^1 and 2^30: ", buckets));
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        return buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits; getTableEntry's masks restore values up
     * to 255 or 65535 unchanged.
     */
    public static void setTableEntry(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    // Frame count from the TOC byte times the frame duration of its configuration, in microseconds.
    public static long getPacketDurationUs(byte toc, byte frameCountByte) {
        // The low two bits of the TOC set the frame count: 0 gives one frame, 1 or 2 give two, and
        // 3 takes the count from the low six bits of the second byte.
        int config = toc & 0xff;
        int code = config & 3;
        int frameCount;
        if (code != 0) {
            frameCount = 2;
            if (code != 1 && code != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits pick the configuration and its low two bits the duration inside a
        // group. TOC 0x00 gives 1 * 10000 = 10000 us; TOC 0xFB (configuration 31, code 3) with
        // second byte 0x05 gives 5 * (2500 << 3) = 100000 us.
        int configIndex = config >> 3;
        int durationIndex = configIndex & 3;
        return (long) frameCount * (configIndex >= 16 ? 2500 << durationIndex : configIndex >= 12 ? 10000 << (durationIndex & 1) : durationIndex == 3 ? 60000 : 10000 << durationIndex);
    }

    /**
     * Multiplies, rotates left by 15 and multiplies again; long arithmetic truncated to int equals
     * wrapping int multiplication. The rotation brings high product bits into the low bits, so the
     * low bits of the result depend on more than the low bits of the input.
     */
    public static int smearHash(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }
}
