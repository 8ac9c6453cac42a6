/* Stand-in for ExoPlayer DASH's DashSegmentIndex (com.google.android.exoplayer2.source.dash.DashSegmentIndex)
 * under the shrunk name rh.h_2 that the app's merged segment index implements; each member is named as
 * shrunk, with the DashSegmentIndex method it is beside it. */
package rh;

public interface h_2 {
    /** getSegmentCount(periodDurationUs). */
    long p(long periodDurationUs);

    /** getFirstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs). */
    long f(long periodDurationUs, long nowUnixTimeUs);

    /** getTimeUs(segmentNum). */
    long b(long segmentNum);

    /** getNextSegmentAvailableTimeUs(periodDurationUs, nowUnixTimeUs). */
    long g(long periodDurationUs, long nowUnixTimeUs);

    /** getSegmentNum(timeUs, periodDurationUs). */
    long l(long timeUs, long periodDurationUs);

    /** getAvailableSegmentCount(periodDurationUs, nowUnixTimeUs). */
    long q(long periodDurationUs, long nowUnixTimeUs);

    /** getDurationUs(segmentNum, periodDurationUs). */
    long d(long segmentNum, long periodDurationUs);

    /** getSegmentUrl(segmentNum). */
    sh.j_2 h(long segmentNum);

    /** isExplicit(). */
    boolean n();

    /** getFirstSegmentNum(). */
    long o();
}
