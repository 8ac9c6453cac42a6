/* Stand-in for Firebase's Dependency (not served): the key a component needs, how it is injected (0
 * direct, 1 provider, 2 deferred) and whether it is a set. */
package components;

public final class Dependency {
    public final DependencyKey key;
    public final int injectionType;
    public final boolean set;

    public Dependency(DependencyKey key, int injectionType, boolean set) {
        this.key = key;
        this.injectionType = injectionType;
        this.set = set;
    }

    public boolean isSet() {
        return set;
    }
}
