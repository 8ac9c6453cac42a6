package com.d2d.mobile.customui.circle_progress_button.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.progress.ProgressState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button that morphs into a spinning progress circle while a request runs and reverts to its
 * text when the request ends. The app's callers drive it through its state: startButtonProgress
 * morphs it (or queues the morph until it is drawn), stopButtonProgress stops the spinner and
 * reverts it.
 */
public class CircularProgressButton extends AppCompatButton {
    private ProgressState state = ProgressState.BEFORE_DRAW;
    /** Called when a morph finishes; startButtonProgress sets it. */
    public Function0<Unit> circularProgressButtonListener;
    private CharSequence savedText;
    private float sweepStart;
    private ValueAnimator spinner;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6f);
        arcPaint.setColor(0xFFFFFFFF);
    }

    public ProgressState getState() {
        return state;
    }

    public void setState(ProgressState state) {
        this.state = state;
    }

    /** Hides the text, disables the button and starts the spinner; a queued stop applies after. */
    public void morphToProgress() {
        state = ProgressState.MORPHING;
        savedText = getText();
        setText("");
        setEnabled(false);
        if (circularProgressButtonListener != null) {
            circularProgressButtonListener.invoke();
        }
        if (state == ProgressState.WAITING_TO_STOP) {
            state = ProgressState.STOPPED;
            revertAnimation();
            return;
        }
        state = ProgressState.PROGRESS;
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(1000L);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.addUpdateListener(animation -> {
            sweepStart = (Float) animation.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    public void stopProgressAnimation() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (spinner != null && state == ProgressState.PROGRESS && !spinner.isStarted()) {
            spinner.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (spinner != null) {
            spinner.cancel();
        }
        super.onDetachedFromWindow();
    }

    private android.graphics.drawable.GradientDrawable revealAnimatedDrawable;

    /**
     * The round drawable the button reveals when its progress ends, in the colour of the progress arc;
     * made on first use.
     */
    public android.graphics.drawable.Drawable getRevealAnimatedDrawable() {
        if (revealAnimatedDrawable == null) {
            revealAnimatedDrawable = new android.graphics.drawable.GradientDrawable();
            revealAnimatedDrawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            revealAnimatedDrawable.setColor(arcPaint.getColor());
        }
        return revealAnimatedDrawable;
    }

    /** Restores the text and the enabled state the button had before the morph. */
    public void revertAnimation() {
        stopProgressAnimation();
        if (savedText != null) {
            setText(savedText);
            savedText = null;
        }
        setEnabled(true);
        state = ProgressState.IDLE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == ProgressState.BEFORE_DRAW) {
            state = ProgressState.IDLE;
        } else if (state == ProgressState.WAITING_PROGRESS) {
            morphToProgress();
        }
        if (state == ProgressState.PROGRESS) {
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            arcBounds.set(left, top, left + size, top + size);
            canvas.drawArc(arcBounds, sweepStart, 270f, false, arcPaint);
        }
    }
}
