/* Stand-in for BouncyCastle's ValidityPrecompInfo as a merged point decoder reads it: whether the point
 * failed validation. */
package app.media;

public final class ValidityResult {
    public final boolean failed;

    public ValidityResult(boolean failed) {
        this.failed = failed;
    }
}
