package androidx.preference;

import android.widget.SeekBar;

import com.d2d.mobile.screens.todays_health_detail.EcgChartDetailActivity;

/**
 * The ECG chart screen's seek bar: dragging it scrolls the trace to the same offset (the trace
 * itself moves the bar when it is dragged, which is not a user change and is ignored here).
 */
public final class EcgSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EcgChartDetailActivity activity;

    public EcgSeekBarListener(EcgChartDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && activity.chartView != null) {
            activity.chartView.setCurrentX(progress);
        }
    }

    /** The bar, not the trace, is dragged now: a trace drag left unfinished is dropped. */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (activity.chartView != null) {
            activity.chartView.touching = false;
        }
    }

    /** Redraws the trace at the offset the bar was released at. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.chartView != null) {
            activity.chartView.invalidate();
        }
    }
}
