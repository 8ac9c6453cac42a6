/* Stand-in for BouncyCastle's Xof (an extendable-output digest) under the name the merged library code
 * gives it. */
package app.digest;

public interface XofFunction extends HashFunction {
}
