/*
 * Each time the task fires it runs one of three jobs, chosen by kind. Kind 0 tunes an ECG
 * presenter's wave interval to the sample backlog, kind 1 moves five samples from SampleBuffer
 * into its ring and posts a redraw to the UI thread, and any other kind finishes a Sentry tracer.
 */
package audio;

import android.app.Activity;

import io.sentry.SentryTracer;
import io.sentry.SpanStatus;

import app.tasks2.TaskRunner;

import java.util.TimerTask;

/**
 * Timer task whose work depends on its kind: retuning the wave timer, moving samples into the ring,
 * or finishing a Sentry tracer.
 */
public final class SampleTask extends TimerTask {
    /**
     * Kinds 0 and 1 cast target to EcgScreenPresenter and every other kind casts it to
     * SentryTracer, so a mismatched target throws ClassCastException when the task runs.
     */
    public final int kind;
    public final Object target;

    public SampleTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Restart the wave timer with a new interval when the backlog leaves the 100..200 range.
                EcgScreenPresenter p = (EcgScreenPresenter) target;
                long interval = p.waveIntervalMs;
                if (interval == 0) return;
                float[] s = SampleBuffer.samples;
                if (s.length > 100 && s.length < 200) return;
                // Only lengths up to 100 or from 200 reach this line, so 150 just separates the
                // two groups. For example, 250 queued samples give 39 ms and 40 give 41 ms.
                p.waveIntervalMs = (s.length > 150) ? 39 : 41;
                p.startWaveTimer();
                return;
            }
            case 1: {
                // Take five samples from the backlog (zeros when missing or not connected) into the ring, then repaint.
                int level = 5;
                float[] out;
                // Static synchronized trimBuffer uses this same class monitor, so trimming cannot
                // interleave with this take-and-shift. For example, with 12 samples queued, the
                // first 5 go out and 7 remain.
                synchronized (SampleBuffer.class) {
                    float[] samples = SampleBuffer.samples;
                    if (level <= samples.length) {
                        out = new float[level];
                        float[] left = new float[samples.length - level];
                        System.arraycopy(samples, 0, out, 0, level);
                        System.arraycopy(samples, level, left, 0, left.length);
                        SampleBuffer.samples = left;
                    } else {
                        out = new float[0];
                    }
                }
                // Unless the state is 2, the taken samples are replaced by zeros. Together with
                // the next step, this means exactly five values are always written.
                if (EcgState.state != 2) out = out.length == 0 ? new float[0] : new float[out.length];
                if (out.length == 0) out = new float[level];
                // ringSize must be positive before the first run, because the ring's length is the
                // modulus. With length 10 and head 8, writes land at 8, 9, 0, 1 and 2, and head
                // becomes 3.
                if (SampleBuffer.ring == null) SampleBuffer.ring = new float[SampleBuffer.ringSize];
                for (int i = 0; i < out.length; i++) {
                    SampleBuffer.ring[(SampleBuffer.head + i) % SampleBuffer.ring.length] = out[i];
                }
                SampleBuffer.head = (SampleBuffer.head + out.length) % SampleBuffer.ring.length;
                EcgScreenPresenter p = (EcgScreenPresenter) target;
                Activity presenterActivity = p.activity;
                // The redraw task is posted with runOnUiThread because Android views may only be
                // touched on the UI thread. When there is no activity, the ring still advances but
                // no redraw is posted.
                if (presenterActivity != null) {
                    presenterActivity.runOnUiThread(new TaskRunner(8, p));
                }
                return;
            }
            default: {
                SentryTracer t = (SentryTracer) target;
                SpanStatus x = t.getStatus();
                t.finish(x == null ? SpanStatus.OK : x);
                io.sentry.SentryTracerTimers.clearFinishTimer(t);
                return;
            }
        }
    }
}
