/*
 * Stand-in for Glide's FactoryPools.threadSafe (the app's shrunk copy): a synchronized pool of at most
 * size instances, new ones made by the factory when it is empty.
 */
package support;

import java.util.ArrayDeque;

import v4.ObjectPool;

public final class Pools {
    /** Makes a new pooled instance. */
    public interface Factory {
        Object create();
    }

    private Pools() {
    }

    public static ObjectPool create(final int size, final Factory factory) {
        return new ObjectPool() {
            private final ArrayDeque<Object> free = new ArrayDeque<>();

            @Override
            public synchronized Object acquire() {
                Object instance = free.poll();
                return instance != null ? instance : factory.create();
            }

            @Override
            public synchronized boolean release(Object instance) {
                if (free.size() >= size) {
                    return false;
                }
                free.push(instance);
                return true;
            }
        };
    }
}
