/* Stand-in for the zip function of the Rx 1 zip operator (app.rx.ZipSubscription) under its shrunk name: an
 * rx.functions.FuncN that combines one value from each source. */
package functions;

import rx.functions.FuncN;

public interface Zipper extends FuncN<Object> {
}
