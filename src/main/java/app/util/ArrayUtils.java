package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value among the first size elements, or ~insertionPoint when absent
    public static final int binarySearch(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Absent values give a negative result; e.g. inserting 5 into {1,3,7} yields ~2 = -3.
        return ~low;
    }

    /** The first element of the array, or null when it is empty (the editor's span lookups). */
    public static final Object firstOrNull(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length == 0 ? null : array[0];
    }
}
