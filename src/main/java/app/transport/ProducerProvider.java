/*
 * Single-method interface that hands out a ProducerHandle.
 */
package app.transport;

import handles.ProducerHandle;

public interface ProducerProvider {

	ProducerHandle getProducer();
}
