package app.dots;

/**
 * The dots indicator's page-change helper: a pager scroll shows between two dots (the page it is on
 * and the next one); each dot that leaves that pair is handed to resetDot, which puts it back to its
 * resting look. DotPageListener resets a DotsIndicator's dot; DotsUpdater feeds the pager's scrolls in.
 */
public abstract class ScanListener {
    private int lastLeft = -1;
    private int lastRight = -1;

    /** The dot at position goes back to its resting size and colour. */
    public abstract void resetDot(int position);

    /**
     * The pager has scrolled offset (0 to 1) past position: the pair is position and, while moving,
     * position + 1. Dots of the last pair that are not in the new one are reset.
     */
    public void onPageScrolled(float offset, int position) {
        int left = position;
        int right = offset > 0f ? position + 1 : position;
        if (lastLeft != -1) {
            for (int i = lastLeft; i <= lastRight; i++) {
                if (i < left || i > right) {
                    resetDot(i);
                }
            }
        }
        lastLeft = left;
        lastRight = right;
    }
}
