/* Stand-in for a lazily computed value under the name a merged holder takes four of. */
package providers;

public interface ValueProvider {
    Object get();
}
