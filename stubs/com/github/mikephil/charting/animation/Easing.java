package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's easing functions (com.github.PhilJay:MPAndroidChart, not served by
 * the registry): the curves the app passes to Chart.animateXY.
 */
public class Easing {

    /** Maps the elapsed fraction of an animation (0..1) to its progress (0..1). */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInCubic = input -> input * input * input;

    public static final EasingFunction EaseOutCubic = input -> {
        float t = input - 1f;
        return t * t * t + 1f;
    };
}
