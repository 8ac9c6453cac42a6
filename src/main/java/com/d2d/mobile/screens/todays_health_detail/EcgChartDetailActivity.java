/*
 * Draws an ECG waveform, passed as a double[] extra, in a horizontally scrollable chart with a
 * seek bar. onCreate only stores the record. The chart is built on the first window focus, when
 * the container has real width and height to size the view. A configuration change posts a
 * runnable to the main looper after 20 ms.
 */
package com.d2d.mobile.screens.todays_health_detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.EcgSeekBarListener;

import app.melvotra.DispatchRunnable;
import kotlin.LazyKt;
import app.databinding.LogoRowBinding;
import app.ui.widgets.EcgView2;
import app.vitals.ViewBindingFactory;

import com.mdstelehealth.provider.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class EcgChartDetailActivity extends AppCompatActivity implements View.OnClickListener {

    public EcgView2 chartView;
    /**
     * Null when the intent has no "intent_ecg_wave_record" extra; it is then handed to EcgView2 as
     * null.
     */
    public double[] ecgWaveRecord;
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 1));
    public final void setupChart() {
        LinearLayout linearChart = (LinearLayout) findViewById(R.id.ECGAnalyzeLinearChart);

        // Clearing first means a repeated call replaces the old chart instead of stacking a second
        // one.
        linearChart.removeAllViews();
        // The container's width and height are 0 before layout, which is why this runs only after
        // the window gains focus.
        EcgView2 view = new EcgView2(getApplicationContext(), this.ecgWaveRecord, linearChart.getWidth(), linearChart.getHeight());

        this.chartView = view;
        linearChart.addView(view);
        SeekBar seekBar = (SeekBar) findViewById(R.id.ECGAnalyzeSeekBar);
        Intrinsics.checkNotNull(view);

        // The seek range is chart length minus display width plus 100. For example, a length of
        // 3000 on a 1080-pixel display gives a max of 2020.
        seekBar.setMax(view.getLength() - getWindowManager().getDefaultDisplay().getWidth() + 100);
        seekBar.setOnSeekBarChangeListener(new EcgSeekBarListener(this));
        EcgView2 chartView = this.chartView;

        if (chartView != null) {
            chartView.setSeekBar(seekBar);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        int id = view.getId();
        // Only the back button's id finishes; clicks from any other view are ignored.
        if (id == R.id.iv_btn_back) {
            finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        super.onConfigurationChanged(configuration);

        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable runs on the main thread 20 ms after the configuration change.
        handler.postDelayed(new DispatchRunnable(21, this), 20L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean hasRecord = true;
        // The no-title feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(bundle);
        LogoRowBinding binding  = (LogoRowBinding) this.binding.getValue();
        setContentView(binding.rootLayout);

        Handler handler = new Handler(Looper.getMainLooper());
        LogoRowBinding binding18 = (LogoRowBinding) this.binding.getValue();
        binding18.logoImage.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            Bundle extras = intent == null ? null : intent.getExtras();

            // hasRecord stays true only if the extras hold the waveform key.
            if (extras == null || !extras.containsKey("intent_ecg_wave_record")) {
                hasRecord = false;
            }

            if (hasRecord) {
                Intent intent2 = getIntent();
                extras = intent2 != null ? intent2.getExtras() : null;

                Intrinsics.checkNotNull(extras);
                // A value of any other type under this key makes the cast throw
                // ClassCastException.
                ecgWaveRecord = (double[]) extras.get("intent_ecg_wave_record");
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The chart is built once, on the first focus gain; later focus changes skip it because
        // chartView is no longer null.
        if (hasFocus && chartView == null) {
            setupChart();
        }
    }
}
