/*
 * Implements a Map that stores entries densely in parallel hash, key and value arrays, plus a
 * power-of-two bucket table whose slots hold an entry index plus one, with zero meaning empty.
 * Each bucket is a singly linked chain threaded through the low bits of the hashes array, and
 * lookup and put walk it with the mask taken from the low five bits of metadata. The first put
 * allocates everything and growth rehashes into a larger table. Once a put finds nine or more
 * entries in one chain, all pairs move into a LinkedHashMap that serves every call until clear
 * resets the map.
 */
package app.core;

import app.util.ActionSheet;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import app.logging.ValuesView;

/**
 * Hash map that keeps its entries in parallel arrays and switches to a
 * {@link LinkedHashMap} once a single bucket collects too many entries.
 */
public final class HashMapBase extends AbstractMap implements Serializable {
    /** Returned by {@link #removeInternal} when the key is not present. */
    public static final Object ABSENT = new Object();
    /** ABSENT under the name CompactMapEntry reads. */
    public static final Object NOT_FOUND = ABSENT;

    /** Bucket heads (byte[], short[] or int[]), or the fallback {@code Map}. */
    public transient Object backingTable;

    /** Per entry: the hash bits above the mask combined with the next entry of the bucket. */
    public transient int[] hashes;
    /**
     * Keys and values at the same index form one entry, and indexes 0 to size - 1 are filled with
     * no gaps.
     */
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Entry count in array mode; size() ignores it once the fallback map exists.
     */
    public transient int size;
    /** Set of keys in the map. */
    public transient LicenseListener keySetView;
    /** Set of entries in the map. */
    public transient LicenseListener entrySetView;
    /** View of values in the map. */
    public transient ValuesView valuesView;
    /**
     * Before allocation the expected size; afterwards the low 5 bits hold the
     * table size exponent and the remaining bits count modifications.
     */
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);

    /**
     * Array mode wipes only the first size slots plus the whole bucket table, and keeps the
     * allocated arrays for reuse.
     */
    @Override
    public final void clear() {
        if (!isUninitialized()) {
            // Adding 32 bumps the modification count above the five exponent bits without touching
            // the table size.
            this.metadata += 32;
            Map map = backingMap();
            if (map == null) {
                Arrays.fill(Objects.requireNonNull(keys), 0, size, null);
                Arrays.fill(Objects.requireNonNull(values), 0, size, null);
                Object var2 = Objects.requireNonNull(backingTable);
                if (var2 instanceof byte[]) {
                    Arrays.fill((byte[]) var2, (byte) 0);
                } else if (var2 instanceof short[]) {
                    Arrays.fill((short[]) var2, (short) 0);
                } else {
                    Arrays.fill((int[]) var2, 0);
                }
                Arrays.fill(Objects.requireNonNull(hashes), 0, size, 0);
                size = 0;
            } else {
                // Returns to the unallocated state with the old entry count, at least 3, as the
                // expected size: 40 entries give arrays of 40 and a 64-slot table on the next put.
                metadata = Math.min(Math.max(size(), 3), 1073741823);
                map.clear();
                backingTable = null;
                size = 0;
            }
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.containsKey(key);
        }
        int index = indexOf(key);
        return index != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map map = backingMap();
        if (map != null) {
            return map.containsValue(value);
        }
        // Linear scan of the filled slots, so its cost grows with the entry count.
        for (int i = 0; i < size; i++) {
            if (MapUtils.objectsEqual(value, Objects.requireNonNull(values)[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the entry's array index or -1 by following the bucket chain from its head, comparing
     * the stored upper hash bits first so equals runs only on likely matches.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = ActionSheet.hashOf(key);
        // Exponent 4 gives mask 15: the low four hash bits pick the bucket, and the remaining bits
        // are what hashes keeps.
        int mask = (1 << (metadata & 0x1f)) - 1;
        int next = EventCodec.getTableEntry(hash & mask, Objects.requireNonNull(backingTable));
        if (next == 0) {
            return -1;
        }

        int hashPrefix = hash & ~mask;
        do {
            int nextIndex = next - 1;
            int entry = Objects.requireNonNull(hashes)[nextIndex];
            if ((entry & ~mask) == hashPrefix && MapUtils.objectsEqual(key, Objects.requireNonNull(keys)[nextIndex])) {
                return nextIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    @Override
    public final Object get(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.get(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        return Objects.requireNonNull(values)[index];
    }

    /**
     * Appends a new key at index size, or replaces an existing key's value in place without
     * changing size or the modification count, and returns the previous value or null.
     */
    @Override
    public final Object put(Object key, Object value) {
        if (isUninitialized()) {
            int size;
            if (isUninitialized()) {
                // Before allocation metadata is the expected size; the default 12 gives
                // requiredSize 13, rounded up to 16 buckets, and arrays of 12 entries.
                size = metadata;
                int requiredSize = Math.max(metadata + 1, 2);
                int buckets = Integer.highestOneBit(requiredSize);
                if (requiredSize > (int) (1.0 * buckets)) {
                    int newSize = buckets << 1;
                    buckets = newSize > 0 ? newSize : 1 << 30;
                }
                buckets = Math.max(4, buckets);
                backingTable = EventCodec.newTable(buckets);
                int lastBit = buckets - 1;
                // Stores log2 of the bucket count in the low five bits: for 16 buckets, 32 minus
                // the 28 leading zeros of 15 is 4.
                metadata = (32 - Integer.numberOfLeadingZeros(lastBit)) & 0x1f | (metadata & ~0x1f);
                hashes = new int[size];
                keys = new Object[size];
                values = new Object[size];
            } else {
                throw new IllegalStateException("Arrays already allocated");
            }
        }
        // After a bucket has overflowed, the fallback map owns every entry and the arrays are
        // null.
        Map map = backingMap();
        if (map != null) {
            return map.put(key, value);
        }

        int[] hashes = Objects.requireNonNull(this.hashes);
        Object[] keys = Objects.requireNonNull(this.keys);
        Object[] values = Objects.requireNonNull(this.values);
        int newEntryIndex = size;
        int newSize = newEntryIndex + 1;
        int hash = ActionSheet.hashOf(key);
        int mask = (1 << (metadata & 0x1f)) - 1;
        int slot = hash & mask;
        int next = EventCodec.getTableEntry(slot, Objects.requireNonNull(backingTable));

        if (next == 0) {
            // The table grows when the entry count would exceed the mask: 16 slots become 64 at
            // the 16th entry (times 4 below 32 slots), and 64 become 128 at the 64th entry (times
            // 2).
            if (newSize > mask) {
                // Resize and add new entry
                mask = resizeTable(mask, (mask + 1) * ((mask < 32) ? 4 : 2), hash, newEntryIndex);
            } else {
                EventCodec.setTableEntry(slot, newSize, Objects.requireNonNull(backingTable));
            }
        } else {
            int hashPrefix = hash & ~mask;
            int bucketSize = 0;
            int entryIndex;
            int entryPrefix;
            do {
                entryIndex = next - 1;
                int entryHash = hashes[entryIndex];
                entryPrefix = entryHash & ~mask;
                if (entryPrefix == hashPrefix && MapUtils.objectsEqual(key, keys[entryIndex])) {
                    Object oldValue = values[entryIndex];
                    values[entryIndex] = value;
                    return oldValue;
                }
                next = entryHash & mask;
                bucketSize++;
            } while (next != 0);

            // Too many entries in this bucket: move all entries into a LinkedHashMap
            if (bucketSize >= 9) {
                int capacity = (1 << (metadata & 0x1f)) - 1 + 1;
                Map collisionMap = new LinkedHashMap(capacity, 1.0f);

                // Copies in array index order, which matches insertion order unless a removal
                // moved the last entry into a gap.
                int index = isEmpty() ? -1 : 0;
                while (index >= 0) {
                    collisionMap.put(Objects.requireNonNull(this.keys)[index], Objects.requireNonNull(this.values)[index]);
                    index++;
                    if (index >= size) {
                        index = -1;
                    }
                }
                backingTable = collisionMap;
                // Dropping the arrays makes backingMap() the only path for every later call, and
                // the pending pair is then added through the map.
                this.hashes = null;
                this.keys = null;
                this.values = null;
                metadata = metadata + 32;
                return collisionMap.put(key, value);
            }

            // Resize, or link the new entry after the bucket's last entry
            if (newSize > mask) {
                mask = resizeTable(mask, (mask + 1) * ((mask < 32) ? 4 : 2), hash, newEntryIndex);
            } else {
                // Points the chain's old tail at the new entry while keeping that tail's upper
                // hash bits.
                hashes[entryIndex] = newSize & mask | entryPrefix;
            }
        }

        // Resize arrays if needed
        int length = Objects.requireNonNull(this.hashes).length;
        if (newSize > length) {
            // Grows by about half and forces an odd length: 12 becomes (6 + 12) | 1 = 19, then 29,
            // capped at 2^30 - 1.
            int newLength = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (newLength != length) {
                this.hashes = Arrays.copyOf(Objects.requireNonNull(this.hashes), newLength);
                this.keys = Arrays.copyOf(Objects.requireNonNull(this.keys), newLength);
                this.values = Arrays.copyOf(Objects.requireNonNull(this.values), newLength);
            }
        }

        // The new entry is always the tail of its chain, so its next-link bits are zero and only
        // the upper hash bits are stored.
        int newHash = hash & ~mask;
        Objects.requireNonNull(this.hashes)[newEntryIndex] = newHash;
        Objects.requireNonNull(this.keys)[newEntryIndex] = key;
        Objects.requireNonNull(this.values)[newEntryIndex] = value;
        size = newSize;
        metadata = metadata + 32;
        return null;
    }

    /**
     * removeInternal returns ABSENT for a missing key so it is not confused with a stored null;
     * this method reports both as null.
     */
    @Override
    public final Object remove(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.remove(key);
        }
        Object result = removeInternal(key);
        return (result == ABSENT) ? null : result;
    }

    @Override
    public final int size() {
        Map map = backingMap();
        return map != null ? map.size() : size;
    }

    /**
     * Only the first put allocates the table, so null means no arrays exist yet; map mode keeps
     * this false.
     */
    public final boolean isUninitialized() {
        return backingTable == null;
    }

    public final Map backingMap() {
        return (backingTable instanceof Map) ? (Map) backingTable : null;
    }

    /**
     * Builds a table of newCapacity slots and first makes the pending entry the head of its
     * bucket. It then pushes every old entry onto the head of its new bucket, so the pending entry
     * ends up as the tail of its chain. Returns the new mask and records its exponent in metadata.
     */
    public final int resizeTable(int mask, int newCapacity, int targetHash, int entryIndex) {
        int newMask = newCapacity - 1;
        Object newTable = EventCodec.newTable(newCapacity);
        int i = 0;

        if (entryIndex != 0) {
            EventCodec.setTableEntry(targetHash & newMask, entryIndex + 1, newTable);
        }

        Object oldTable = Objects.requireNonNull(backingTable);
        int[] oldHashes = Objects.requireNonNull(hashes);
        while (i <= mask) {
            int oldHead = EventCodec.getTableEntry(i, oldTable);
            while (oldHead != 0) {
                int index = oldHead - 1;
                int oldHash = oldHashes[index];
                // The full low bits are rebuilt from the stored upper bits and the old bucket
                // index: prefix 0x30 in bucket 5 gives 0x35, which is slot 53 of a 64-slot table.
                int newHash = (oldHash & ~mask) | i;
                int newTableIndex = newHash & newMask;
                int currentNewHead = EventCodec.getTableEntry(newTableIndex, newTable);
                EventCodec.setTableEntry(newTableIndex, oldHead, newTable);
                oldHashes[index] = (newHash & ~newMask) | (currentNewHead & newMask);
                oldHead = oldHash & mask;
            }
            i++;
        }

        backingTable = newTable;
        // For newMask 63, 32 minus 26 leading zeros gives exponent 6.
        metadata = (32 - Integer.numberOfLeadingZeros(newMask)) & 0x1f | (metadata & ~0x1f);
        return newMask;
    }

    /**
     * removeEntry must run before size is decremented, because it reads size() as a count that
     * still includes the removed entry.
     */
    public final Object removeInternal(Object key) {
        if (isUninitialized()) {
            return ABSENT;
        }
        int mask = (1 << (metadata & 0x1f)) - 1;
        Object table = Objects.requireNonNull(backingTable);
        int[] hashArray = Objects.requireNonNull(hashes);
        Object[] entryKeys = Objects.requireNonNull(keys);
        int index = EventCodec.findEntryIndex(key, null, mask, table, hashArray, entryKeys, null);
        int removeIndex = index;
        if (index == -1) {
            return ABSENT;
        }

        Object oldValue = Objects.requireNonNull(values)[index];
        removeEntry(removeIndex, mask);
        size--;
        metadata += 32;
        return oldValue;
    }

    /**
     * Keeps the arrays dense by moving the last entry into the freed index and rewriting whichever
     * link pointed to it, the bucket head or a predecessor's next bits, to index + 1.
     */
    public final void removeEntry(int index, int mask) {
        Object table = Objects.requireNonNull(backingTable);
        int[] hashArray = Objects.requireNonNull(hashes);
        Object[] entryKeys = Objects.requireNonNull(keys);
        Object[] entryValues = Objects.requireNonNull(values);

        int lastIndex = size() - 1;
        int lastHash;
        int lastBucketHead;
        int lastBucketTail;
        int shiftedHash;
        if (index < lastIndex) {
            entryKeys[index] = entryKeys[lastIndex];
            entryValues[index] = entryValues[lastIndex];
            entryKeys[lastIndex] = null;
            entryValues[lastIndex] = null;
            hashArray[index] = hashArray[lastIndex];
            hashArray[lastIndex] = 0;
            // The moved key is rehashed to find its bucket, since hashes keeps only the bits above
            // the mask.
            lastHash = ActionSheet.hashOf(entryKeys[index]);
            lastBucketHead = lastHash & mask;
            lastBucketTail = EventCodec.getTableEntry(lastBucketHead, table);
            if (lastBucketTail == lastIndex + 1) {
                EventCodec.setTableEntry(lastBucketHead, index + 1, table);
            } else {
                // Walks the chain to the node whose next link is lastIndex + 1 and retargets it,
                // preserving that node's upper hash bits.
                do {
                    shiftedHash = (lastBucketTail & mask) - 1;
                    lastBucketTail = hashArray[shiftedHash];
                } while ((lastBucketTail & mask) != lastIndex + 1);
                hashArray[shiftedHash] = (index + 1 & mask) | (lastBucketTail & ~mask);
            }
        } else {
            entryKeys[index] = null;
            entryValues[index] = null;
            hashArray[index] = 0;
        }
    }

    /**
     * Views are created on first call and cached in transient fields; mode 0 selects entries and
     * mode 1 selects keys.
     */
    @Override
    public final Set entrySet() {
        LicenseListener entryView = entrySetView;
        if (entryView == null) {
            entryView = new LicenseListener(this, 0);
            entrySetView = entryView;
        }
        return entryView;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        LicenseListener keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new LicenseListener(this, 1);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public final Collection values() {
        ValuesView view = valuesView;
        if (view == null) {
            view = new ValuesView(this, 1);
            valuesView = view;
        }
        return view;
    }
}
