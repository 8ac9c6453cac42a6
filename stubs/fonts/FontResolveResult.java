/* Stand-in for Compose's TypefaceResult (the answer of a font family resolver) as a merged file names it:
 * value is the resolved typeface, or its pending placeholder. */
package fonts;

public interface FontResolveResult {
    Object getValue();

}
