/*
 * Drives the ECG measuring screen from the shared EcgState. The constructor sizes SampleBuffer
 * from the display's physical width, looks up the screen's panels and adds an EcgBkg and an
 * EcgView into their layouts. updateState then shows the panel for EcgState.state, clears the
 * waveform, and either starts or stops two java.util.Timer schedules. One is a one-second tick;
 * the other is a wave tick every waveIntervalMs. Both run SampleTask instances on the timers' own
 * background threads, not on the main thread. Construct this object and call updateState on the
 * main thread, since both touch views.
 */
package audio;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.ecg.EcgBkg;
import com.d2d.mobile.ecg.EcgView;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;
import com.mdstelehealth.provider.R;

import app.recycler.RowSelectionListener;

import java.util.Timer;
import java.util.TimerTask;

public final class EcgScreenPresenter {
    public final Activity activity;
    public final BluetoothLeService bleService;

    /**
     * Set from outside and read only in state 4. There it must be an AddBluetoothDetailActivity,
     * because it is cast to that type.
     */
    public RowSelectionListener listener;

    /**
     * Grid drawn behind the trace. It stays visible in every state except state 0 with a
     * recordMode other than 1, where the guidance panel replaces it.
     */
    public EcgBkg waveBkg;
    public EcgView waveView;
    public RelativeLayout waveBkgLayout;
    public RelativeLayout waveLayout;
    public TextView recordingTimeView;
    public TextView heartRateView;
    public ImageView heartIcon;

    public LinearLayout guidanceContainer;
    public LinearLayout offlineContainer;
    public LinearLayout preparingContainer;
    public LinearLayout recordingContainer;
    public LinearLayout savingContainer;
    public LinearLayout saveOkContainer;
    public LinearLayout notSaveContainer;

    /**
     * Runs the SampleTask built with 0. That task is not kept in a field, so cancelling this timer
     * is the only way to stop it.
     */
    public Timer recordingTimer;
    public Timer waveTimer;
    /**
     * Kept in a field so both startWaveTimer and stopTimers can cancel the task itself as well as
     * its timer.
     */
    public SampleTask waveTask;

    /**
     * Period of the wave tick; 41 ms gives about 24 ticks a second (1000 / 41 ≈ 24.4). It is read
     * only when startWaveTimer schedules, so a new value takes effect at the next restart.
     */
    public long waveIntervalMs = 41L;

    /**
     * Throws NullPointerException if the activity has no resources or display metrics, or if
     * either wave layout is missing from its content view.
     */
    public EcgScreenPresenter(AddBluetoothDetailActivity activity, BluetoothLeService bleService) {
        this.activity = activity;
        this.bleService = bleService;

        Resources resources = activity.getResources();
        DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : null;

        Float widthPixels = displayMetrics != null ? (float) displayMetrics.widthPixels : null;
        // Also guarantees displayMetrics is non-null for the lines below. Example: 1080 px at xdpi
        // 400 is 2.7 in = 68.58 mm, and 68.58 / 25 * 125 = 342.9, floored to a ring of 342. The
        // 125 equals EcgState.sampleRate's default but is a literal, so changing sampleRate does
        // not resize the ring. The same xdpi gives displayPixelPerSecTime = 25.4 / 400 = 0.0635.
        Intrinsics.checkNotNull(widthPixels);

        // Screen width in millimetres, divided by 25 and scaled by 125
        SampleBuffer.ringSize =
                (int) Math.floor(widthPixels / displayMetrics.xdpi * 25.4 / 25.0 * 125.0);
        // Millimetres per pixel
        SampleBuffer.displayPixelPerSecTime = 25.4f / displayMetrics.xdpi;

        // findViewById returns null for an id missing from the layout; updateState null-checks
        // each of these views before use.
        heartRateView = (TextView) activity.findViewById(R.id.hr);
        heartIcon = (ImageView) activity.findViewById(R.id.iv_red_heart);

        guidanceContainer = (LinearLayout) activity.findViewById(R.id.ll_container_guidance);
        notSaveContainer = (LinearLayout) activity.findViewById(R.id.ll_container_not_save);
        offlineContainer = (LinearLayout) activity.findViewById(R.id.ll_container_offline);
        preparingContainer = (LinearLayout) activity.findViewById(R.id.ll_container_preparing);
        recordingContainer = (LinearLayout) activity.findViewById(R.id.ll_container_recording);
        saveOkContainer = (LinearLayout) activity.findViewById(R.id.ll_container_save_ok);
        savingContainer = (LinearLayout) activity.findViewById(R.id.ll_container_saving);

        recordingTimeView = (TextView) activity.findViewById(R.id.tv_recording_time);

        waveBkgLayout = (RelativeLayout) activity.findViewById(R.id.rl_wave_bkg);
        // measure(0, 0) passes UNSPECIFIED specs (a spec value of 0), so the layout gets its
        // wrap-content size before the first layout pass.
        if (waveBkgLayout != null) {
            waveBkgLayout.measure(0, 0);
        }
        waveBkg = new EcgBkg(activity);
        ViewGroup waveBkgParent = waveBkgLayout;
        Intrinsics.checkNotNull(waveBkgParent);
        waveBkgParent.addView(waveBkg);

        waveLayout = (RelativeLayout) activity.findViewById(R.id.rl_wave);
        Intrinsics.checkNotNull(waveLayout);
        waveLayout.measure(0, 0);
        // This EcgView is the one updateState clears with resetBuffer and invalidate in every
        // state.
        waveView = new EcgView(activity);
        ViewGroup waveParent = waveLayout;
        Intrinsics.checkNotNull(waveParent);
        waveParent.addView(waveView);
    }

    /**
     * Restarts rather than adds: an existing one-second timer is cancelled first. A cancelled
     * Timer cannot be scheduled again, and a TimerTask cannot be scheduled twice, so a fresh Timer
     * and SampleTask are built each time. The first tick comes 1000 ms after the call, then every
     * 1000 ms. The wave timer is restarted as well, so both schedules begin together.
     */
    public final void startElapsedTimer() {
        Timer timer = recordingTimer;
        if (timer != null) {
            timer.cancel();
            recordingTimer = null;
        }

        recordingTimer = new Timer();
        SampleTask task = new SampleTask(0, this);
        Timer recordingTimer = this.recordingTimer;
        if (recordingTimer != null) {
            recordingTimer.schedule(task, 1000L, 1000L);
        }

        startWaveTimer();
    }

    /**
     * Cancels the old wave task and timer before creating new ones, so repeated calls do not leave
     * two wave timers running. schedule is fixed-delay: each tick is timed from when the previous
     * one actually ran, so a slow task pushes later ticks back instead of bunching them up.
     */
    public final void startWaveTimer() {
        if (waveTask != null) {
            TimerTask waveTask = this.waveTask;
            if (waveTask != null) {
                waveTask.cancel();
            }

            this.waveTask = null;
        }

        if (waveTimer != null) {
            Timer waveTimer = this.waveTimer;
            if (waveTimer != null) {
                waveTimer.cancel();
            }

            this.waveTimer = null;
        }

        waveTimer = new Timer();
        waveTask = new SampleTask(1, this);
        Timer timer = waveTimer;
        if (timer != null) {
            timer.schedule(waveTask, 5L, waveIntervalMs);
        }
    }

    /**
     * Cancelling a Timer drops the tasks still scheduled on it, while a task already running
     * finishes. The fields are nulled so the next start builds fresh objects, and a second call
     * finds nothing to cancel.
     */
    public final void stopTimers() {
        if (recordingTimer != null) {
            Timer timer = recordingTimer;
            if (timer != null) {
                timer.cancel();
            }

            recordingTimer = null;
        }

        if (waveTask != null) {
            TimerTask waveTask = this.waveTask;
            if (waveTask != null) {
                waveTask.cancel();
            }

            this.waveTask = null;
        }

        if (waveTimer != null) {
            Timer waveTimer = this.waveTimer;
            if (waveTimer != null) {
                waveTimer.cancel();
            }

            this.waveTimer = null;
        }
    }

    // Shows the panels that belong to the current EcgState.state
    public final void updateState() {
        // Every branch writes "--" into the heart-rate view, hides the heart icon, and resets and
        // redraws the wave view. The branches differ only in which panel is shown and whether the
        // timers run. A state outside -2..6 matches no branch and leaves the screen unchanged.
        // State -2 hides every panel and keeps only the grid.
        if (EcgState.state == -2) {
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                // invalidate schedules a redraw, so the view shows whatever resetBuffer left
                // rather than the old trace.
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == -1) {
            // State -1: only the offline panel is shown over the grid, and the timers are stopped.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.VISIBLE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == 0) {
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            // Any recordMode other than 1, including the default 2, shows guidance and hides the
            // grid; recordMode 1 keeps the grid and shows no panel.
            if (EcgState.recordMode != 1) {
                if (guidanceContainer != null) {
                    guidanceContainer.setVisibility(View.VISIBLE);
                }
                if (waveBkg != null) {
                    waveBkg.setVisibility(View.GONE);
                }
            } else {
                if (guidanceContainer != null) {
                    guidanceContainer.setVisibility(View.GONE);
                }
                if (waveBkg != null) {
                    waveBkg.setVisibility(View.VISIBLE);
                }
            }

            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == 1) {
            // State 1: the preparing panel is shown and the timers are started, not stopped.
            // startElapsedTimer cancels any running schedules first, so re-entering this state
            // puts the first tick 1000 ms away again.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            startElapsedTimer();

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.VISIBLE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == 2) {
            // State 2: recording panel, with the timers restarted the same way. Moving from state
            // 1 to state 2 therefore starts the one-second tick afresh rather than continuing it.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            startElapsedTimer();

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.VISIBLE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == 3) {
            // State 3: the saving panel is shown over the grid. Both timers are stopped, so the
            // wave view stays empty while saving.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.VISIBLE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == 4) {
            // State 4: the save-succeeded panel is shown, then the listener's timeoutRunnable is
            // posted on its mainHandler to run 1000 ms later.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.VISIBLE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }

            if (listener != null) {
                // The cast sits outside the try, so a listener of another type throws
                // ClassCastException here. Only exceptions from postDelayed are caught, printed
                // and swallowed.
                AddBluetoothDetailActivity ecgDashboardScreen = (AddBluetoothDetailActivity) listener;

                try {
                    ecgDashboardScreen.mainHandler.postDelayed(ecgDashboardScreen.timeoutRunnable, 1000L);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (EcgState.state == 5) {
            // State 5: the not-saved panel appears only when autoSaveEnabled is false. With
            // auto-save on, which is the default, every panel is hidden.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null && !EcgState.autoSaveEnabled) {
                notSaveContainer.setVisibility(View.VISIBLE);
            } else if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        } else if (EcgState.state == 6) {
            // State 6 ends with the same screen as state -2: grid visible, all panels hidden,
            // timers stopped.
            if (heartRateView != null) {
                heartRateView.setText("--");
            }
            if (heartIcon != null) {
                heartIcon.setVisibility(View.GONE);
            }

            stopTimers();

            if (waveView != null) {
                waveView.resetBuffer();
                View view = waveView;
                Intrinsics.checkNotNull(view);
                view.invalidate();
            }

            if (guidanceContainer != null) {
                guidanceContainer.setVisibility(View.GONE);
            }
            if (waveBkg != null) {
                waveBkg.setVisibility(View.VISIBLE);
            }
            if (offlineContainer != null) {
                offlineContainer.setVisibility(View.GONE);
            }
            if (preparingContainer != null) {
                preparingContainer.setVisibility(View.GONE);
            }
            if (recordingContainer != null) {
                recordingContainer.setVisibility(View.GONE);
            }
            if (savingContainer != null) {
                savingContainer.setVisibility(View.GONE);
            }
            if (saveOkContainer != null) {
                saveOkContainer.setVisibility(View.GONE);
            }
            if (notSaveContainer != null) {
                notSaveContainer.setVisibility(View.GONE);
            }
        }
    }

}
