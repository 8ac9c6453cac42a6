package com.d2d.mobile.customui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The typing indicator of the chat screen and the sync bar of the vitals screens: a row of
 * dotCount dots that swell one after another. A driver animator runs from 0 to dotCount and
 * starts the animator of the dot at each step (the last value, dotCount, starts none); each dot
 * animator grows its dot and shrinks it back.
 */
public class DotProgressBar extends View {

    public int dotCount = 3;
    public float dotRadius;
    public float bounceRadius;
    public long animationTime = 300L;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Animator[] dotAnimators;
    public final float[] dotScales;
    public ValueAnimator driver;
    /** The running driver (null until startAnimation), for screens that restart it themselves. */
    public ValueAnimator animator;

    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        bounceRadius = 5f * density;
        paint.setColor(0xFF9E9E9E);
        dotScales = new float[dotCount];
        dotAnimators = new Animator[dotCount];
        for (int i = 0; i < dotCount; i++) {
            final int index = i;
            ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f, 0f);
            grow.setDuration(animationTime * 2);
            grow.addUpdateListener(animation -> {
                dotScales[index] = (Float) animation.getAnimatedValue();
                invalidate();
            });
            dotAnimators[i] = grow;
        }
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startAnimation() {
        stopAnimation();
        driver = ValueAnimator.ofInt(0, dotCount);
        driver.setDuration(animationTime * (dotCount + 1));
        driver.setRepeatCount(ValueAnimator.INFINITE);
        driver.addUpdateListener(animator -> {
            // The value runs up to dotCount, one past the last dot index: that step starts none.
            int value = (Integer) animator.getAnimatedValue();
            if (value != dotCount && !dotAnimators[value].isStarted()) {
                dotAnimators[value].start();
            }
        });
        driver.start();
        animator = driver;
    }

    public void stopAnimation() {
        if (driver != null) {
            driver.cancel();
            driver = null;
        }
        for (int i = 0; i < dotCount; i++) {
            dotAnimators[i].cancel();
            dotScales[i] = 0f;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (dotAnimators == null) {
            return;
        }
        if (visibility == VISIBLE && isAttachedToWindow()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (dotCount * bounceRadius * 2 + (dotCount - 1) * dotRadius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (bounceRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = bounceRadius * 2 + dotRadius;
        float total = dotCount * bounceRadius * 2 + (dotCount - 1) * dotRadius;
        float x = (getWidth() - total) / 2f + bounceRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            float radius = dotRadius + (bounceRadius - dotRadius) * dotScales[i];
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
