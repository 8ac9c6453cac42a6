/* Stand-in for Guava's Supplier (the media source factory suppliers of ExoPlayer's DefaultMediaSourceFactory). */
package suppliers;

public interface Supplier {
    Object get();
}
