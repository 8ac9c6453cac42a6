/* Stand-in for Firebase's Provider (javax.inject-style, not served): get() gives the value. */
package inject;

public interface Provider {
    Object get();
}
