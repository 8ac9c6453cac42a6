/* Stand-in for Material's ViewUtils.RelativePadding (a view's padding, start/end relative to the layout
 * direction) as a merged insets listener reads it. */
package app.padding;

public final class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
