/* Stand-in for the producer handle a transport hands out (a library type under a shrunk name; the
 * transport's ProducerProvider.getProducer() returns it). */
package handles;

public interface ProducerHandle {
}
