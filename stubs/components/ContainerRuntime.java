/* Stand-in for Firebase's ComponentRuntime (not served): the container every component's dependencies come
 * from (registered instances by key). */
package components;

import inject.Provider;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ContainerRuntime implements DependencyContainer {
    private final Map<DependencyKey, Object> instances = new HashMap<>();

    public synchronized void register(DependencyKey key, Object instance) {
        instances.put(key, instance);
    }

    @Override
    public Provider getDeferredProvider(Class type) {
        return getLazyProvider(DependencyKey.of(type));
    }

    @Override
    public Object getDependency(Class type) {
        return getInstance(DependencyKey.of(type));
    }

    @Override
    public Provider getLazyProvider(DependencyKey key) {
        return () -> getInstance(key);
    }

    @Override
    public Provider getProvider(DependencyKey key) {
        return () -> getSet(key);
    }

    @Override
    public synchronized Object getInstance(DependencyKey key) {
        return instances.get(key);
    }

    @Override
    public synchronized Set getSet(DependencyKey key) {
        // Holds at most one instance, while Firebase's runtime gathers every registered component
        // of the key into the set.
        Set values = new HashSet();
        Object value = instances.get(key);
        if (value != null) {
            values.add(value);
        }
        return values;
    }
}
