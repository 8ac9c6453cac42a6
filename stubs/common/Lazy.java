/*
 * Stand-in for Kotlin's Lazy (kotlin.Lazy) under the shrunk name the food-recognition SDK uses:
 * a value computed on first use.
 */
package common;

public interface Lazy<T> {
    T getValue();

    boolean isInitialized();
}
