/* Stand-in for Guava's FutureCallback (Futures.addCallback) as a merged file names it (futures.*):
 * told a future's value or its failure. Same shape as app.futures.FutureCallback. */
package futures;

public interface FutureCallback extends app.futures.FutureCallback {
}
