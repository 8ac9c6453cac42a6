/* Stand-in for Glide's Resource under the name the merged library code gives it: a decoded resource and
 * the release of what it holds. */
package app.resource;

public interface ImageResource {
    Object get();

    void recycle();
}
