/*
 * Records a style code and underline flag starting at a column of the current caption line;
 * position is mutable so backspace can shift it.
 */
package captions;

public final class StyleMarker {
    public final int styleCode;
    public final boolean underline;
    public int position;

    public StyleMarker(int styleCode, int position, boolean underline) {
        this.styleCode = styleCode;
        this.underline = underline;
        this.position = position;
    }
}
