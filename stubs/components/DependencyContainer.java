/* Stand-in for Firebase's ComponentContainer lookups (not served) as a merged component scope serves them. */
package components;

import inject.Provider;
import java.util.Set;

public interface DependencyContainer {
    Provider getDeferredProvider(Class type);

    Object getDependency(Class type);

    Provider getLazyProvider(DependencyKey key);

    Provider getProvider(DependencyKey key);

    Object getInstance(DependencyKey key);

    Set getSet(DependencyKey key);
}
