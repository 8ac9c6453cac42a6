/* Stand-in for AndroidX's Consumer (androidx.core.util.Consumer) under its shrunk name. */
package v4;

public interface a_2 {
    void accept(Object value);
}
