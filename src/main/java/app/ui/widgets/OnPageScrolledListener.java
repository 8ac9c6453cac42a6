package app.ui.widgets;

/**
 * Told by the ECG chart view when its waveform page changes (ECGDetailActivity listens).
 */
public interface OnPageScrolledListener {
    void onPageScrolled(int position);
}
