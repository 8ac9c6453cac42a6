/* Stand-in for the lock object of androidx.core's ContextCompat (sLock) as the decompiled helpers name it. */
package compat;

public final class CompatLock {
    public static final Object lock = new Object();

    private CompatLock() {
    }
}
