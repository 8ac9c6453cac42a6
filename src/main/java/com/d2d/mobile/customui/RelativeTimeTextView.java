package com.d2d.mobile.customui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.widgets.DelayedTask;

/**
 * A text view that shows how long ago (or in how long) its reference time is, such as
 * "5 minutes ago", and keeps that text current while it is attached.
 */
public class RelativeTimeTextView extends AppCompatTextView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private long referenceTime = -1L;
    private DelayedTask updater;
    private boolean attached;
    private CharSequence prefix = "";
    private CharSequence suffix = "";

    public RelativeTimeTextView(Context context) {
        super(context);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the time, in epoch milliseconds, that the text is relative to. */
    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        stopUpdates();
        updater = new DelayedTask(this, referenceTime);
        if (attached) {
            handler.post(updater);
        }
        updateText();
    }

    /** Text shown before the relative time, e.g. " (". */
    public void setPrefix(CharSequence prefix) {
        this.prefix = prefix == null ? "" : prefix;
        updateText();
    }

    /** Text shown after the relative time, e.g. ")". */
    public void setSuffix(CharSequence suffix) {
        this.suffix = suffix == null ? "" : suffix;
        updateText();
    }

    public long getReferenceTime() {
        return referenceTime;
    }

    /** Writes the relative time for the reference time as it is now. */
    public void updateText() {
        if (referenceTime == -1L) {
            return;
        }
        setText(new StringBuilder(prefix).append(DateUtils.getRelativeTimeSpanString(referenceTime,
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)).append(suffix));
    }

    private void stopUpdates() {
        if (updater != null) {
            handler.removeCallbacks(updater);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (updater != null) {
            handler.post(updater);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        stopUpdates();
    }
}
